/*
 * Exposes a LoadingLayout, a RecommendTopicLayout and a PullToRefreshAdsView from
 * dynamic_home_fragment as final fields. It also offers static factories that build or attach a
 * binding for that layout. Inflation goes through inflateInternal and attachment through
 * ViewDataBinding.bind, both keyed by R.layout.dynamic_home_fragment. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent(). The protected constructor, called by
 * the subclass, sets the fields once.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.layout.RecommendTopicLayout;
import com.selmetix.component.trends.widget.PullToRefreshAdsView;

public abstract class DynamicHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout layoutLoading;

  @NonNull
  public final RecommendTopicLayout layoutRecommendTopic;

  @NonNull
  public final PullToRefreshAdsView prv;

  /**
   * Arguments arrive in alphabetical field order, not layout order, and the subclass maps its
   * slots to match.
   */
  protected DynamicHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingLayout layoutLoading, RecommendTopicLayout layoutRecommendTopic, PullToRefreshAdsView prv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.layoutRecommendTopic = layoutRecommendTopic;
    this.prv = prv;
  }

  @NonNull
  public static DynamicHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form, so both paths share one inflation routine.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicHomeFragmentBinding>inflateInternal(inflater, R.layout.dynamic_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DynamicHomeFragmentBinding>inflateInternal(inflater, R.layout.dynamic_home_fragment, null, false, component);
  }

  public static DynamicHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views already inflated from this layout instead of inflating new ones.
    return (DynamicHomeFragmentBinding)bind(component, view, R.layout.dynamic_home_fragment);
  }
}
