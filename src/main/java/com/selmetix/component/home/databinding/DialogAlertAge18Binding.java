/*
 * Gives typed access to the cancel and confirm text views of the dialog_alert_age_18 layout. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and bind wraps a
 * view already inflated from it. A subclass constructor supplies both views once.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class DialogAlertAge18Binding extends ViewDataBinding {
  @NonNull
  public final TextView mCancelButton;

  @NonNull
  public final TextView mConfirmButton;

  /**
   * Parameters follow field name order, cancel before confirm.
   */
  protected DialogAlertAge18Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView mCancelButton, TextView mConfirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancelButton = mCancelButton;
    this.mConfirmButton = mConfirmButton;
  }

  @NonNull
  public static DialogAlertAge18Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertAge18Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the hierarchy is added to root, but the binding
    // keeps the layout's own root.
    return ViewDataBinding.<DialogAlertAge18Binding>inflateInternal(inflater, R.layout.dialog_alert_age_18, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertAge18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertAge18Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root that the caller adds to a hierarchy itself.
    return ViewDataBinding.<DialogAlertAge18Binding>inflateInternal(inflater, R.layout.dialog_alert_age_18, null, false, component);
  }

  public static DialogAlertAge18Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertAge18Binding bind(@NonNull View view, @Nullable Object component) {
    // Treats the given view as the root of a dialog_alert_age_18 hierarchy.
    return (DialogAlertAge18Binding)bind(component, view, R.layout.dialog_alert_age_18);
  }
}
