/*
 * Abstract binding for the msg_dialog_open_notification layout, exposing four views as final
 * fields filled once by a subclass: an EaseImageView, an ImageView, a TextView and a plain View.
 * Callers reach it by inflating the layout through an inflate overload or by wrapping an inflated
 * root through bind. All routes end in ViewDataBinding helpers keyed on the same layout id. The
 * overloads without a component argument pass DataBindingUtil's default one.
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
import com.selmetix.view.EaseImageView;

public abstract class MsgDialogOpenNotificationBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final View viewPlaceholder;

  /**
   * viewPlaceholder is typed as a bare View, so callers get no widget-specific API on it; the
   * other three views arrive in alphabetical field order.
   */
  protected MsgDialogOpenNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EaseImageView ivAvatar, ImageView ivClose, TextView tvOpen,
      View viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvOpen = tvOpen;
    this.viewPlaceholder = viewPlaceholder;
  }

  @NonNull
  public static MsgDialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (MsgDialogOpenNotificationBinding)ViewDataBinding.<MsgDialogOpenNotificationBinding>inflateInternal(inflater, R.layout.msg_dialog_open_notification, null, false, _bindingComponent);
  }

  @NonNull
  public static MsgDialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Both inflate paths build the same layout and differ only in where the binding component
    // comes from.
    return (MsgDialogOpenNotificationBinding)ViewDataBinding.<MsgDialogOpenNotificationBinding>inflateInternal(inflater, R.layout.msg_dialog_open_notification, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static MsgDialogOpenNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogOpenNotificationBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of a tree from this layout, since the lookup is keyed on its
    // resource id.
    return (MsgDialogOpenNotificationBinding)bind(_bindingComponent, view, R.layout.msg_dialog_open_notification);
  }
}
