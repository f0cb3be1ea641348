/*
 * Abstract binding for lg_activity_find_account_back that exposes the two EditTexts mNameValueView
 * and mIdValueView, the submit TextView and the TitleBar as public final fields. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with that one layout id, so the library
 * supplies the concrete instance. The shorter overloads only fill in DataBindingUtil's default
 * component.
 */
package com.selmetix.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.login.R;
import com.selmetix.view.TitleBar;

public abstract class LgActivityFindAccountBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText mIdValueView;

  @NonNull
  public final EditText mNameValueView;

  @NonNull
  public final TextView mSubmitButton;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is the number of observed fields; LgActivityFindAccountBackBindingImpl passes
   * 0.
   */
  protected LgActivityFindAccountBackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText mIdValueView, EditText mNameValueView, TextView mSubmitButton, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIdValueView = mIdValueView;
    this.mNameValueView = mNameValueView;
    this.mSubmitButton = mSubmitButton;
    this.titleBar = titleBar;
  }

  @NonNull
  public static LgActivityFindAccountBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params; with true, the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgActivityFindAccountBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LgActivityFindAccountBackBinding>inflateInternal(inflater, R.layout.lg_activity_find_account_back, root, attachToRoot, component);
  }

  @NonNull
  public static LgActivityFindAccountBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgActivityFindAccountBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the root gets no parent-derived layout params.
    return ViewDataBinding.<LgActivityFindAccountBackBinding>inflateInternal(inflater, R.layout.lg_activity_find_account_back, null, false, component);
  }

  public static LgActivityFindAccountBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgActivityFindAccountBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of lg_activity_find_account_back; the result is cast to
    // this type.
    return (LgActivityFindAccountBackBinding)bind(component, view, R.layout.lg_activity_find_account_back);
  }
}
