/*
 * Gives typed access to the seven views of the user_dialog_auth_id_number layout. These are two
 * EditTexts for values, a close ImageButton, three TextViews acting as buttons and a plain View
 * named mClickView. The inflate overloads create the tree through ViewDataBinding.inflateInternal,
 * and bind wraps a view that already shows this layout. Each non-deprecated overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public abstract class UserDialogAuthIdNumberBinding extends ViewDataBinding {
  /**
   * Typed only as View, so just View methods such as click listeners are available without a cast.
   */
  @NonNull
  public final View mClickView;

  /**
   * The only ImageButton here; the other button fields are TextViews.
   */
  @NonNull
  public final ImageButton mCloseButton;

  @NonNull
  public final EditText mIdValueView;

  @NonNull
  public final TextView mManButton;

  @NonNull
  public final EditText mNameValueView;

  @NonNull
  public final TextView mServiceButton;

  @NonNull
  public final TextView mSubmitButton;

  protected UserDialogAuthIdNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View mClickView, ImageButton mCloseButton, EditText mIdValueView,
      TextView mManButton, EditText mNameValueView, TextView mServiceButton,
      TextView mSubmitButton) {
    // The component, root and listener-slot count go to the base class before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mClickView = mClickView;
    this.mCloseButton = mCloseButton;
    this.mIdValueView = mIdValueView;
    this.mManButton = mManButton;
    this.mNameValueView = mNameValueView;
    this.mServiceButton = mServiceButton;
    this.mSubmitButton = mSubmitButton;
  }

  @NonNull
  public static UserDialogAuthIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the dialog code must add or set the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogAuthIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, cast to this type.
    return ViewDataBinding.<UserDialogAuthIdNumberBinding>inflateInternal(inflater, R.layout.user_dialog_auth_id_number, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogAuthIdNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogAuthIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params reach the root.
    return ViewDataBinding.<UserDialogAuthIdNumberBinding>inflateInternal(inflater, R.layout.user_dialog_auth_id_number, null, false, component);
  }

  public static UserDialogAuthIdNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogAuthIdNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id fixes which binding class is made, which keeps this cast valid for views of
    // this layout.
    return (UserDialogAuthIdNumberBinding)bind(component, view, R.layout.user_dialog_auth_id_number);
  }
}
