/*
 * Exposes the one-click login dialog's six views as typed final fields, with static inflate and
 * bind entry points. Inflating reads lg_dialog_login_one_click either under a given parent or
 * detached, and binding wraps a tree already inflated from that layout. The overloads that lack a
 * component fetch the library default and forward to their component forms, which do the work.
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
import com.selmetix.view.EaseImageView;

public abstract class LgDialogLoginOneClickBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContentView;

  /**
   * The only field not typed as TextView; it holds the EaseImageView so its own methods are
   * reachable.
   */
  @NonNull
  public final EaseImageView mHeadView;

  @NonNull
  public final TextView mLoginButton;

  @NonNull
  public final TextView mNameView;

  @NonNull
  public final TextView mOtherButton;

  @NonNull
  public final TextView mPhoneView;

  /**
   * Takes views already found and cast by a subclass; the base constructor receives the root and
   * the local field count first.
   */
  protected LgDialogLoginOneClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mContentView, EaseImageView mHeadView, TextView mLoginButton, TextView mNameView,
      TextView mOtherButton, TextView mPhoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentView = mContentView;
    this.mHeadView = mHeadView;
    this.mLoginButton = mLoginButton;
    this.mNameView = mNameView;
    this.mOtherButton = mOtherButton;
    this.mPhoneView = mPhoneView;
  }

  @NonNull
  public static LgDialogLoginOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LgDialogLoginOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LgDialogLoginOneClickBinding>inflateInternal(inflater, R.layout.lg_dialog_login_one_click, root, attachToRoot, component);
  }

  @NonNull
  public static LgDialogLoginOneClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LgDialogLoginOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LgDialogLoginOneClickBinding>inflateInternal(inflater, R.layout.lg_dialog_login_one_click, null, false, component);
  }

  public static LgDialogLoginOneClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgDialogLoginOneClickBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout for the cast to hold.
    return (LgDialogLoginOneClickBinding)bind(component, view, R.layout.lg_dialog_login_one_click);
  }
}
