/*
 * Gives typed access to the six id'd views of the activity_choice_users_carefully layout: a title
 * bar, a linear container, a frame, a SmartRefreshLayout, a recycler and a centred loading widget.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps a view already inflated from it. Both return the concrete subclass, which sets the final
 * fields once in its constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.peltaza.base.custom.ui.widget.MuCenterLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmetix.component.home.R;
import com.selmetix.view.TitleBar;

public abstract class ActivityChoiceUsersCarefullyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout included;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final MuCenterLoading loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The local field count tells the base how many observable fields it must track; the subclass
   * passes 0, so nothing is observed.
   */
  protected ActivityChoiceUsersCarefullyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout included, LinearLayout llView, MuCenterLoading loading, RecyclerView recycler, SmartRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.llView = llView;
    this.loading = loading;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityChoiceUsersCarefullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceUsersCarefullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceUsersCarefullyBinding>inflateInternal(inflater, R.layout.activity_choice_users_carefully, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoiceUsersCarefullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceUsersCarefullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself, and no layout params from a parent are applied to it.
    return ViewDataBinding.<ActivityChoiceUsersCarefullyBinding>inflateInternal(inflater, R.layout.activity_choice_users_carefully, null, false, component);
  }

  public static ActivityChoiceUsersCarefullyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceUsersCarefullyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from activity_choice_users_carefully; the view
    // passed in becomes the binding's root.
    return (ActivityChoiceUsersCarefullyBinding)bind(component, view, R.layout.activity_choice_users_carefully);
  }
}
