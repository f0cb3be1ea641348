/*
 * Gives typed access to the six views of the home_item_prefecture_v2 layout and the entry points
 * that create or attach a binding for it. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The subclass
 * resolves the views and passes them to the protected constructor, which stores them in final
 * fields, so they are fixed for the life of the inflated tree.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.base.widget.NoFlexibleGridView;
import com.selmetix.component.home.R;
import com.selmetix.component.home.widget.LoopUserRecyclerView;

public abstract class HomeItemPrefectureV2Binding extends ViewDataBinding {
  @NonNull
  public final NoFlexibleGridView gvUser;

  @NonNull
  public final LoopUserRecyclerView rvChat1;

  @NonNull
  public final LoopUserRecyclerView rvChat2;

  @NonNull
  public final LoopUserRecyclerView rvChat3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrefectureParticipate;

  /**
   * The view references arrive already resolved from the inflated tree; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected HomeItemPrefectureV2Binding(Object _bindingComponent, View _root, int _localFieldCount, NoFlexibleGridView gvUser, LoopUserRecyclerView rvChat1, LoopUserRecyclerView rvChat2, LoopUserRecyclerView rvChat3, TextView tvName, TextView tvPrefectureParticipate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvUser = gvUser;
    this.rvChat1 = rvChat1;
    this.rvChat2 = rvChat2;
    this.rvChat3 = rvChat3;
    this.tvName = tvName;
    this.tvPrefectureParticipate = tvPrefectureParticipate;
  }

  @NonNull
  public static HomeItemPrefectureV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so only the attach behaviour comes from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemPrefectureV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new tree is added to root, and with
    // false root only supplies layout parameters.
    return ViewDataBinding.<HomeItemPrefectureV2Binding>inflateInternal(inflater, R.layout.home_item_prefecture_v2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemPrefectureV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemPrefectureV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached tree with no parent layout parameters.
    return ViewDataBinding.<HomeItemPrefectureV2Binding>inflateInternal(inflater, R.layout.home_item_prefecture_v2, null, false, component);
  }

  public static HomeItemPrefectureV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemPrefectureV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a home_item_prefecture_v2 tree, because the
    // lookup is keyed by that layout id.
    return (HomeItemPrefectureV2Binding)bind(component, view, R.layout.home_item_prefecture_v2);
  }
}
