/*
 * Holds typed references to the six views of the home_item_prefecture_v2_odd layout: the name and
 * participation texts, a user grid and three looping chat rows. It builds them either by inflating
 * that layout or by attaching to a view already inflated from it. Every inflate and bind entry
 * point ends in the layout-specific call on ViewDataBinding. The one-argument, two-argument view
 * and three-argument forms first fill in the default binding component.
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

public abstract class HomeItemPrefectureV2OddBinding extends ViewDataBinding {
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
   * The view arguments arrive already cast by the concrete subclass's id mapping, so each final
   * field is assigned exactly once here and can be read without null checks afterwards.
   */
  protected HomeItemPrefectureV2OddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoFlexibleGridView gvUser, LoopUserRecyclerView rvChat1, LoopUserRecyclerView rvChat2,
      LoopUserRecyclerView rvChat3, TextView tvName, TextView tvPrefectureParticipate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvUser = gvUser;
    this.rvChat1 = rvChat1;
    this.rvChat2 = rvChat2;
    this.rvChat3 = rvChat3;
    this.tvName = tvName;
    this.tvPrefectureParticipate = tvPrefectureParticipate;
  }

  @NonNull
  public static HomeItemPrefectureV2OddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers that have no custom component
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemPrefectureV2OddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout under root, attaching it only when attachToRoot is true, and
    // returns the binding that data binding created for the new view tree.
    return ViewDataBinding.<HomeItemPrefectureV2OddBinding>inflateInternal(inflater, R.layout.home_item_prefecture_v2_odd, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemPrefectureV2OddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemPrefectureV2OddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout's own root layout parameters are not applied, and the view
    // stays detached until a caller adds it to a container.
    return ViewDataBinding.<HomeItemPrefectureV2OddBinding>inflateInternal(inflater, R.layout.home_item_prefecture_v2_odd, null, false, component);
  }

  public static HomeItemPrefectureV2OddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemPrefectureV2OddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from home_item_prefecture_v2_odd, so the binding
    // found or created for it is of this type.
    return (HomeItemPrefectureV2OddBinding)bind(component, view, R.layout.home_item_prefecture_v2_odd);
  }
}
