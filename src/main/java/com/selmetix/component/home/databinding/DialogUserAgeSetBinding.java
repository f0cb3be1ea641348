/*
 * Declares the views and factory methods for R.layout.dialog_user_age_set: start and end
 * TextViews, a YRangeSeekBar, a close ImageView, a result TextView and a submit TextView. The
 * binding holds no data values, only these six view references. inflate runs
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it. The overloads without a component fill in DataBindingUtil's default one.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.base.widget.YRangeSeekBar;
import com.selmetix.component.home.R;

public abstract class DialogUserAgeSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAgeEndView;

  @NonNull
  public final YRangeSeekBar mAgeSeek;

  @NonNull
  public final TextView mAgeStartView;

  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final TextView mResultView;

  @NonNull
  public final TextView mSubmitButton;

  /**
   * Six views are taken in field-name order and stored once; the subclass decides which mapped
   * slot feeds each one.
   */
  protected DialogUserAgeSetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mAgeEndView, YRangeSeekBar mAgeSeek, TextView mAgeStartView, ImageView mCloseButton, TextView mResultView, TextView mSubmitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAgeEndView = mAgeEndView;
    this.mAgeSeek = mAgeSeek;
    this.mAgeStartView = mAgeStartView;
    this.mCloseButton = mCloseButton;
    this.mResultView = mResultView;
    this.mSubmitButton = mSubmitButton;
  }

  @NonNull
  public static DialogUserAgeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserAgeSetBinding>inflateInternal(inflater, R.layout.dialog_user_age_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserAgeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUserAgeSetBinding>inflateInternal(inflater, R.layout.dialog_user_age_set, null, false, component);
  }

  public static DialogUserAgeSetBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAgeSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserAgeSetBinding)bind(component, view, R.layout.dialog_user_age_set);
  }
}
