/*
 * Declares the binding for the st_item_msg_notification_note layout, whose only exposed view is
 * the TextView tv. Callers get an instance through inflate, either into a parent or standalone, or
 * through bind on a view already inflated from that layout. The overloads without a component all
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which give the layout id
 * to ViewDataBinding.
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

public abstract class StItemMsgNotificationNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * tv arrives already looked up, and the count of observed fields is passed straight to
   * ViewDataBinding.
   */
  protected StItemMsgNotificationNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static StItemMsgNotificationNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StItemMsgNotificationNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false lets the parent's layout params apply without adding the
    // view to it.
    return ViewDataBinding.<StItemMsgNotificationNoteBinding>inflateInternal(inflater, R.layout.st_item_msg_notification_note, root, attachToRoot, component);
  }

  @NonNull
  public static StItemMsgNotificationNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StItemMsgNotificationNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the layout are not applied.
    return ViewDataBinding.<StItemMsgNotificationNoteBinding>inflateInternal(inflater, R.layout.st_item_msg_notification_note, null, false, component);
  }

  public static StItemMsgNotificationNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StItemMsgNotificationNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root inflated from this layout, and the result is cast to this type.
    return (StItemMsgNotificationNoteBinding)bind(component, view, R.layout.st_item_msg_notification_note);
  }
}
