/*
 * Abstract typed binding for the data-schedule list item layout. It holds five views and one
 * bindable DataTaskBean. The inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.msg_item_data_schedule, and the ones without a component use the default component. A
 * subclass implements setTask so that storing a task also schedules the views to update, and
 * getTask returns the stored field.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.R;
import com.selmetix.component.msg.bean.DataTaskBean;

public abstract class MsgItemDataScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDataSchedule;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setTask is called. It is read by the subclass's binding pass.
   */
  @Bindable
  protected DataTaskBean mTask;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already mapped.
   */
  protected MsgItemDataScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDataSchedule, TextView tvDes, TextView tvGo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDataSchedule = tvDataSchedule;
    this.tvDes = tvDes;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the implementation can mark the binding dirty when it stores the value.
   */
  public abstract void setTask(@Nullable DataTaskBean task);

  @Nullable
  public DataTaskBean getTask() {
    return mTask;
  }

  /**
   * attachToRoot decides whether the item is added to root. When a list row is built it is usually
   * false.
   */
  @NonNull
  public static MsgItemDataScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the schedule item layout and returns its binding object, typed as this class.
   */
  @NonNull
  @Deprecated
  public static MsgItemDataScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemDataScheduleBinding>inflateInternal(inflater, R.layout.msg_item_data_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemDataScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static MsgItemDataScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgItemDataScheduleBinding>inflateInternal(inflater, R.layout.msg_item_data_schedule, null, false, component);
  }

  /**
   * Wraps an item view that has already been inflated, such as a recycled row.
   */
  public static MsgItemDataScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the schedule item layout id.
   */
  @Deprecated
  public static MsgItemDataScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgItemDataScheduleBinding)bind(component, view, R.layout.msg_item_data_schedule);
  }
}
