/*
 * Declares the typed view handles and the factory methods for R.layout.dialog_home_calendar. Each
 * inflate overload without a component looks up DataBindingUtil's default component and forwards
 * to its deprecated twin, which calls ViewDataBinding.inflateInternal. bind does the same for a
 * view that is already inflated. The fields are final and are set once by the constructor, from
 * the views a subclass has mapped.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selmetix.component.home.R;

public abstract class DialogHomeCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the three views the subclass has already looked up; _localFieldCount sizes the parent's
   * table of observed fields.
   */
  protected DialogHomeCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvCalendar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvCalendar = rvCalendar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogHomeCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeCalendarBinding>inflateInternal(inflater, R.layout.dialog_home_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add the
    // root to a window or container.
    return ViewDataBinding.<DialogHomeCalendarBinding>inflateInternal(inflater, R.layout.dialog_home_calendar, null, false, component);
  }

  public static DialogHomeCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeCalendarBinding)bind(component, view, R.layout.dialog_home_calendar);
  }
}
