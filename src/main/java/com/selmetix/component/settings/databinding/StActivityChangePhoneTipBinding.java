/*
 * Gives typed access to the two views of the st_activity_change_phone_tip layout: a TextView in
 * mSubmitButton and a title bar. Subclasses pass both views in through the protected constructor.
 * The static inflate and bind methods create or attach an instance for that layout. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one.
 */
package com.selmetix.component.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.settings.R;
import com.selmetix.view.TitleBar;

public abstract class StActivityChangePhoneTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView mSubmitButton;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and both views are kept in final fields.
   */
  protected StActivityChangePhoneTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mSubmitButton, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSubmitButton = mSubmitButton;
    this.titleBar = titleBar;
  }

  @NonNull
  public static StActivityChangePhoneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StActivityChangePhoneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.st_activity_change_phone_tip against root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<StActivityChangePhoneTipBinding>inflateInternal(inflater, R.layout.st_activity_change_phone_tip, root, attachToRoot, component);
  }

  @NonNull
  public static StActivityChangePhoneTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StActivityChangePhoneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached.
    return ViewDataBinding.<StActivityChangePhoneTipBinding>inflateInternal(inflater, R.layout.st_activity_change_phone_tip, null, false, component);
  }

  @NonNull
  public static StActivityChangePhoneTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StActivityChangePhoneTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already come from st_activity_change_phone_tip. The cast assumes the binding
    // made for that layout id is of this type.
    return (StActivityChangePhoneTipBinding)bind(component, view, R.layout.st_activity_change_phone_tip);
  }
}
