/*
 * Abstract binding for lg_activity_shunt that exposes two TextViews, mGuangButton and
 * mSubmitButton, and the ImageView mLogoView as public final fields. Every static factory resolves
 * to the same layout id through ViewDataBinding.inflateInternal or bind. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.selmetix.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.login.R;

public abstract class LgActivityShuntBinding extends ViewDataBinding {
  @NonNull
  public final TextView mGuangButton;

  @NonNull
  public final ImageView mLogoView;

  @NonNull
  public final TextView mSubmitButton;

  /**
   * Views arrive in alphabetical order of field name; _localFieldCount is the number of observed
   * fields.
   */
  protected LgActivityShuntBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mGuangButton, ImageView mLogoView, TextView mSubmitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGuangButton = mGuangButton;
    this.mLogoView = mLogoView;
    this.mSubmitButton = mSubmitButton;
  }

  @NonNull
  public static LgActivityShuntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view detached but sized by root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgActivityShuntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LgActivityShuntBinding>inflateInternal(inflater, R.layout.lg_activity_shunt, root, attachToRoot, component);
  }

  @NonNull
  public static LgActivityShuntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgActivityShuntBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean no layout params come from a parent.
    return ViewDataBinding.<LgActivityShuntBinding>inflateInternal(inflater, R.layout.lg_activity_shunt, null, false, component);
  }

  public static LgActivityShuntBinding bind(@NonNull View view) {
    // Use this for a view already inflated from lg_activity_shunt.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgActivityShuntBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result; the view must be this layout's root.
    return (LgActivityShuntBinding)bind(component, view, R.layout.lg_activity_shunt);
  }
}
