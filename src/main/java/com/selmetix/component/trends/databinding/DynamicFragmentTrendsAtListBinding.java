/*
 * Declares typed handles for four views of dynamic_fragment_trends_at_list and the static entry
 * points that create them. Every inflate overload ends in inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind over a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The subclass fills the
 * four final fields once through the protected constructor.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.component.trends.R;

public abstract class DynamicFragmentTrendsAtListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout layoutLoading;

  @NonNull
  public final TextView mCloseButton;

  @NonNull
  public final View mOutView;

  @NonNull
  public final PullToRefreshRecyclerView prv;

  /**
   * _localFieldCount is the number of observable fields the binding listens to, and the subclass
   * passes 0; the views are stored exactly as given, so the subclass must follow this parameter
   * order.
   */
  protected DynamicFragmentTrendsAtListBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingLayout layoutLoading, TextView mCloseButton, View mOutView, PullToRefreshRecyclerView prv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.mCloseButton = mCloseButton;
    this.mOutView = mOutView;
    this.prv = prv;
  }

  @NonNull
  public static DynamicFragmentTrendsAtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicFragmentTrendsAtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<DynamicFragmentTrendsAtListBinding>inflateInternal(inflater, R.layout.dynamic_fragment_trends_at_list, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicFragmentTrendsAtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicFragmentTrendsAtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view's layout_ attributes are not turned into layout parameters
    // until the view is added to a container.
    return ViewDataBinding.<DynamicFragmentTrendsAtListBinding>inflateInternal(inflater, R.layout.dynamic_fragment_trends_at_list, null, false, component);
  }

  public static DynamicFragmentTrendsAtListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicFragmentTrendsAtListBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from this layout, since the result is cast to this type.
    return (DynamicFragmentTrendsAtListBinding)bind(component, view, R.layout.dynamic_fragment_trends_at_list);
  }
}
