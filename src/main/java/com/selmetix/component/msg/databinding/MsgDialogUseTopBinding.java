/*
 * Exposes an animation view from libpag and two text views from msg_dialog_use_top, plus factories
 * that inflate or attach that layout. Each path ends in inflateInternal or the superclass bind
 * with the same layout id, so the returned object is the concrete subclass. That subclass finds
 * the views and passes them to this constructor. The fields are final and set once.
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
import org.libpag.PAGView;

public abstract class MsgDialogUseTopBinding extends ViewDataBinding {
  @NonNull
  public final PAGView mAnimView;

  @NonNull
  public final TextView mCloseButton;

  @NonNull
  public final TextView mUseButton;

  /**
   * The superclass takes _localFieldCount before the three views are stored.
   */
  protected MsgDialogUseTopBinding(Object _bindingComponent, View _root, int _localFieldCount, PAGView mAnimView, TextView mCloseButton, TextView mUseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAnimView = mAnimView;
    this.mCloseButton = mCloseButton;
    this.mUseButton = mUseButton;
  }

  @NonNull
  public static MsgDialogUseTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument comes from DataBindingUtil's default and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogUseTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view becomes a child of root.
    return ViewDataBinding.<MsgDialogUseTopBinding>inflateInternal(inflater, R.layout.msg_dialog_use_top, root, attachToRoot, component);
  }

  @NonNull
  public static MsgDialogUseTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogUseTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<MsgDialogUseTopBinding>inflateInternal(inflater, R.layout.msg_dialog_use_top, null, false, component);
  }

  public static MsgDialogUseTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDialogUseTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of msg_dialog_use_top for the cast to succeed.
    return (MsgDialogUseTopBinding)bind(component, view, R.layout.msg_dialog_use_top);
  }
}
