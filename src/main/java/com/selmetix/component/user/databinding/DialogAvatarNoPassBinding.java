/*
 * Holds typed references to the views of the dialog_avatar_no_pass layout: an avatar image, a
 * close button, a reason text view and a submit text view, each in a public final field. The
 * inflate overloads create that tree, and bind wraps one that exists. ViewDataBinding produces the
 * concrete subclass, which fills the fields through the protected constructor.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.user.R;

public abstract class DialogAvatarNoPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mAvatarView;

  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final TextView mReasonView;

  @NonNull
  public final TextView mSubmitButton;

  /**
   * The four views are stored as given. The subclass is responsible for taking each one from the
   * correct array slot.
   */
  protected DialogAvatarNoPassBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mAvatarView, ImageView mCloseButton, TextView mReasonView, TextView mSubmitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarView = mAvatarView;
    this.mCloseButton = mCloseButton;
    this.mReasonView = mReasonView;
    this.mSubmitButton = mSubmitButton;
  }

  @NonNull
  public static DialogAvatarNoPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvatarNoPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate that has a parent funnels into inflateInternal with
    // R.layout.dialog_avatar_no_pass.
    return ViewDataBinding.<DialogAvatarNoPassBinding>inflateInternal(inflater, R.layout.dialog_avatar_no_pass, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAvatarNoPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvatarNoPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAvatarNoPassBinding>inflateInternal(inflater, R.layout.dialog_avatar_no_pass, null, false, component);
  }

  public static DialogAvatarNoPassBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvatarNoPassBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only if view is the root of a dialog_avatar_no_pass tree. The class is chosen by
    // that layout id.
    return (DialogAvatarNoPassBinding)bind(component, view, R.layout.dialog_avatar_no_pass);
  }
}
