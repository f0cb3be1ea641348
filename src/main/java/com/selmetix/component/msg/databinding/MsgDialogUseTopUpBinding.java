/*
 * Offers final handles to the close, subtitle and use text views of msg_dialog_use_top_up, plus
 * static factories for that layout. Inflating goes through inflateInternal and binding an existing
 * view goes through the superclass bind, both with this layout id. In each case the concrete
 * subclass gathers the views and passes them to the protected constructor.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.msg.R;

public abstract class MsgDialogUseTopUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCloseButton;

  @NonNull
  public final TextView mSubTitleView;

  @NonNull
  public final TextView mUseButton;

  /**
   * The observed field count goes to the superclass first, and then the three text views are
   * stored.
   */
  protected MsgDialogUseTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mCloseButton, TextView mSubTitleView, TextView mUseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mSubTitleView = mSubTitleView;
    this.mUseButton = mUseButton;
  }

  @NonNull
  public static MsgDialogUseTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogUseTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<MsgDialogUseTopUpBinding>inflateInternal(inflater, R.layout.msg_dialog_use_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static MsgDialogUseTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogUseTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view.
    return ViewDataBinding.<MsgDialogUseTopUpBinding>inflateInternal(inflater, R.layout.msg_dialog_use_top_up, null, false, component);
  }

  public static MsgDialogUseTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDialogUseTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of msg_dialog_use_top_up.
    return (MsgDialogUseTopUpBinding)bind(component, view, R.layout.msg_dialog_use_top_up);
  }
}
