/*
 * Exposes the privacy-agreement dialog's three text views as final fields and gives static inflate
 * and bind entry points over lg_dialog_privacy_agree. Inflate builds a new tree, under a parent or
 * detached, and bind wraps an existing one. The overloads without a component fetch the library
 * default and forward to the component form.
 */
package com.selmetix.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.login.R;

public abstract class LgDialogPrivacyAgreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAgreeButton;

  @NonNull
  public final TextView mCancelButton;

  @NonNull
  public final TextView mContentView;

  /**
   * The three views arrive already located and cast by a subclass, which also supplies the local
   * field count.
   */
  protected LgDialogPrivacyAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAgreeButton, TextView mCancelButton, TextView mContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAgreeButton = mAgreeButton;
    this.mCancelButton = mCancelButton;
    this.mContentView = mContentView;
  }

  @NonNull
  public static LgDialogPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LgDialogPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LgDialogPrivacyAgreeBinding>inflateInternal(inflater, R.layout.lg_dialog_privacy_agree, root, attachToRoot, component);
  }

  @NonNull
  public static LgDialogPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LgDialogPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the tree returns detached and its root layout params
    // are not resolved against any parent.
    return ViewDataBinding.<LgDialogPrivacyAgreeBinding>inflateInternal(inflater, R.layout.lg_dialog_privacy_agree, null, false, component);
  }

  public static LgDialogPrivacyAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgDialogPrivacyAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: view is the root of a tree inflated from this layout, or the cast fails.
    return (LgDialogPrivacyAgreeBinding)bind(component, view, R.layout.lg_dialog_privacy_agree);
  }
}
