/*
 * Holds final references to six views of home_fragment_prefecture_detail, among them a
 * LoadingLayout, a PullToRefreshRecyclerView, a PrefectureDetailTitleBar and a
 * PrefectureVipLayout. Static factories either inflate that layout or adopt an inflated root.
 * Every factory hands this layout id to a ViewDataBinding helper, which builds the subclass that
 * fills the fields. Overloads without a component use DataBindingUtil's default, and the
 * deprecated ones take it explicitly.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.component.home.R;
import com.selmetix.component.home.layout.PrefectureDetailTitleBar;
import com.selmetix.component.home.layout.PrefectureVipLayout;

public abstract class HomeFragmentPrefectureDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LoadingLayout layoutLoading;

  @NonNull
  public final PrefectureVipLayout layoutPrefectureVip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PullToRefreshRecyclerView prv;

  @NonNull
  public final PrefectureDetailTitleBar titleBar;

  /**
   * Arguments come in alphabetical field order. The subclass picks each from a fixed slot of its
   * mapped array, so this signature and that call must change together.
   */
  protected HomeFragmentPrefectureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, LoadingLayout layoutLoading,
      PrefectureVipLayout layoutPrefectureVip, LinearLayout llContent,
      PullToRefreshRecyclerView prv, PrefectureDetailTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.layoutLoading = layoutLoading;
    this.layoutPrefectureVip = layoutPrefectureVip;
    this.llContent = llContent;
    this.prv = prv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static HomeFragmentPrefectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null when the app never installed one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentPrefectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent still supplies the root's layout params; with true, the
    // root is also added to it.
    return ViewDataBinding.<HomeFragmentPrefectureDetailBinding>inflateInternal(inflater, R.layout.home_fragment_prefecture_detail, parent, attachToParent, component);
  }

  @NonNull
  public static HomeFragmentPrefectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentPrefectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds the root with its own params.
    return ViewDataBinding.<HomeFragmentPrefectureDetailBinding>inflateInternal(inflater, R.layout.home_fragment_prefecture_detail, null, false, component);
  }

  @NonNull
  public static HomeFragmentPrefectureDetailBinding bind(@NonNull View view) {
    // Binds a view that is already the root of this layout, without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentPrefectureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeFragmentPrefectureDetailBinding)bind(component, view, R.layout.home_fragment_prefecture_detail);
  }
}
