/*
 * Gives typed handles to the close image and the two text buttons of the dialog_user_age_survey
 * layout, plus static factories that inflate that layout or wrap a view already inflated from it.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass the layout id to ViewDataBinding so the library picks the
 * concrete binding to build.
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
import com.selmetix.component.home.R;

public abstract class DialogUserAgeSurveyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final TextView mNoButton;

  @NonNull
  public final TextView mOkButton;

  /**
   * Only subclasses call this; the views arrive already located, and the field count tells the
   * base class how many observable fields it must track.
   */
  protected DialogUserAgeSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mCloseButton, TextView mNoButton, TextView mOkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mNoButton = mNoButton;
    this.mOkButton = mOkButton;
  }

  @NonNull
  public static DialogUserAgeSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgeSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<DialogUserAgeSurveyBinding>inflateInternal(inflater, R.layout.dialog_user_age_survey, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserAgeSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgeSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the dialog's root gets no container layout params and stays detached.
    return ViewDataBinding.<DialogUserAgeSurveyBinding>inflateInternal(inflater, R.layout.dialog_user_age_survey, null, false, component);
  }

  public static DialogUserAgeSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAgeSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the static bind on ViewDataBinding and narrows the result by cast.
    return (DialogUserAgeSurveyBinding)bind(component, view, R.layout.dialog_user_age_survey);
  }
}
