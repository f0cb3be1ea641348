/*
 * Declares the binding for the st_item_msg_notification_setting row and exposes a check box, three
 * text views and a plain View named viewLine as final fields. The constructor takes them in
 * field-name order and stores each one. The static inflate overloads create the row from that
 * layout, and bind wraps a row already inflated from it. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which hand this layout's id to
 * ViewDataBinding.
 */
package com.selmetix.component.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.settings.R;

public abstract class StItemMsgNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ivSwitch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLine is typed as a plain View, so any view type at that id in the layout fits.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameters follow field-name order, not layout order. A subclass must pass the views in
   * exactly this order: tvContent, tvSubTitle and tvTitle are all TextView, so a swap would still
   * compile and only show up on screen.
   */
  protected StItemMsgNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox ivSwitch, TextView tvContent, TextView tvSubTitle, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static StItemMsgNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StItemMsgNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false supplies layout params without adding the row, and true
    // adds the row to root.
    return ViewDataBinding.<StItemMsgNotificationSettingBinding>inflateInternal(inflater, R.layout.st_item_msg_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static StItemMsgNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StItemMsgNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StItemMsgNotificationSettingBinding>inflateInternal(inflater, R.layout.st_item_msg_notification_setting, null, false, component);
  }

  public static StItemMsgNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StItemMsgNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (StItemMsgNotificationSettingBinding)bind(component, view, R.layout.st_item_msg_notification_setting);
  }
}
