/*
 * Holds the two text views of the st_item_msg_notification_system layout and gives two ways to get
 * such a holder: inflate the layout fresh, or bind a view that is already inflated. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated twin. That twin
 * reaches ViewDataBinding by layout id, through inflateInternal or bind. A concrete subclass finds
 * the views and hands them to the protected constructor.
 */
package com.selmetix.component.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.settings.R;

public abstract class StItemMsgNotificationSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTurnOff;

  @NonNull
  public final TextView tvTurnOn;

  /**
   * Called from the subclass with views it has already found, in the order tvTurnOff then
   * tvTurnOn. Both are TextViews, so swapped arguments would swap the two labels without any
   * error.
   */
  protected StItemMsgNotificationSystemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTurnOff, TextView tvTurnOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTurnOff = tvTurnOff;
    this.tvTurnOn = tvTurnOn;
  }

  @NonNull
  public static StItemMsgNotificationSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StItemMsgNotificationSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StItemMsgNotificationSystemBinding>inflateInternal(inflater, R.layout.st_item_msg_notification_system, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the binding's root view to
   * a view tree itself.
   */
  @NonNull
  public static StItemMsgNotificationSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StItemMsgNotificationSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StItemMsgNotificationSystemBinding>inflateInternal(inflater, R.layout.st_item_msg_notification_system, null, false, component);
  }

  public static StItemMsgNotificationSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StItemMsgNotificationSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StItemMsgNotificationSystemBinding)bind(component, view, R.layout.st_item_msg_notification_system);
  }
}
