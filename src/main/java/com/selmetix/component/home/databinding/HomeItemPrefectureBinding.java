/*
 * Exposes eight views of the home_item_prefecture layout as final typed fields, among them two
 * RecyclerView instances, one of the custom LoopUserRecyclerView type, a MuBadgeView, a
 * FrameLayout, an ImageView and three TextViews. Static factories either inflate the layout or
 * wrap a view already inflated from it; each ends in the library's inflateInternal or bind call
 * with R.layout.home_item_prefecture. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The subclass finds
 * and casts every view and passes them to the constructor, which stores them once.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selmetix.base.widget.MuBadgeView;
import com.selmetix.component.home.R;
import com.selmetix.component.home.widget.LoopUserRecyclerView;

public abstract class HomeItemPrefectureBinding extends ViewDataBinding {
  /**
   * Typed as the shared MuBadgeView widget, so its own methods are reachable without a cast.
   */
  @NonNull
  public final MuBadgeView badge;

  /**
   * Typed only as FrameLayout, so just FrameLayout methods are reachable here without a cast.
   */
  @NonNull
  public final FrameLayout flHotChat;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as LoopUserRecyclerView rather than plain RecyclerView, so that widget's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final LoopUserRecyclerView rvChat;

  /**
   * A plain RecyclerView; its adapter and layout manager must still be set by the caller.
   */
  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvHotChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrefectureParticipate;

  /**
   * Arguments arrive in alphabetical field order, not layout order; the first three go to
   * ViewDataBinding unchanged, and the local field count says how many observable fields are
   * tracked.
   */
  protected HomeItemPrefectureBinding(Object _bindingComponent, View _root, int _localFieldCount, MuBadgeView badge, FrameLayout flHotChat, ImageView ivBg, LoopUserRecyclerView rvChat, RecyclerView rvUser, TextView tvHotChat, TextView tvName, TextView tvPrefectureParticipate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.flHotChat = flHotChat;
    this.ivBg = ivBg;
    this.rvChat = rvChat;
    this.rvUser = rvUser;
    this.tvHotChat = tvHotChat;
    this.tvName = tvName;
    this.tvPrefectureParticipate = tvPrefectureParticipate;
  }

  /**
   * With a non-null root and attachToRoot false, the parent only supplies layout parameters, as an
   * adapter creating row views would pass.
   */
  @NonNull
  public static HomeItemPrefectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemPrefectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument returns the result as this class without a cast.
    return ViewDataBinding.<HomeItemPrefectureBinding>inflateInternal(inflater, R.layout.home_item_prefecture, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemPrefectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemPrefectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<HomeItemPrefectureBinding>inflateInternal(inflater, R.layout.home_item_prefecture, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_item_prefecture instead of inflating a new one.
   */
  public static HomeItemPrefectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemPrefectureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result.
    return (HomeItemPrefectureBinding)bind(component, view, R.layout.home_item_prefecture);
  }
}
