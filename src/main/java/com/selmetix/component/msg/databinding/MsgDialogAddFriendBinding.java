/*
 * Gives typed access to five views of msg_dialog_add_friend and the factories that create or
 * attach a binding for that layout. The inflate overloads pass this layout id to inflateInternal,
 * and the bind overloads pass it to the superclass bind. The superclass constructor runs before
 * the final view fields are assigned from the arguments the concrete subclass supplies.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.msg.R;

public abstract class MsgDialogAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvU;

  /**
   * _localFieldCount tells the superclass how many observed fields to track for this layout.
   */
  protected MsgDialogAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOpen, ImageView ivClose, ImageView ivGift, TextView tvName, TextView tvU) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.tvName = tvName;
    this.tvU = tvU;
  }

  @NonNull
  public static MsgDialogAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the new view is added to root. Otherwise root
    // is used only for layout params, or ignored when null.
    return ViewDataBinding.<MsgDialogAddFriendBinding>inflateInternal(inflater, R.layout.msg_dialog_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static MsgDialogAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached until the caller adds
    // it.
    return ViewDataBinding.<MsgDialogAddFriendBinding>inflateInternal(inflater, R.layout.msg_dialog_add_friend, null, false, component);
  }

  public static MsgDialogAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDialogAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of msg_dialog_add_friend; the result is cast to
    // this type.
    return (MsgDialogAddFriendBinding)bind(component, view, R.layout.msg_dialog_add_friend);
  }
}
