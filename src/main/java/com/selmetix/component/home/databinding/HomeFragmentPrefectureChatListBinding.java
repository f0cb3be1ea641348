/*
 * Holds final references to the six views of home_fragment_prefecture_chat_list, among them a
 * PullToRefreshRecyclerView, a LoadingLayout and a PrefectureChatTitleBar. Static factories either
 * inflate that layout or adopt an inflated root. Each path reaches a ViewDataBinding helper with
 * this layout id, and the library builds the subclass that fills the fields. Overloads without a
 * component use DataBindingUtil's default, and the deprecated ones take one explicitly.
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

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.component.home.R;
import com.selmetix.component.home.layout.PrefectureChatTitleBar;

public abstract class HomeFragmentPrefectureChatListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LoadingLayout layoutLoading;

  @NonNull
  public final PullToRefreshRecyclerView prv;

  @NonNull
  public final PrefectureChatTitleBar titleBar;

  @NonNull
  public final TextView tvNewMsg;

  /**
   * Fields are assigned in alphabetical order from arguments that the subclass pulls out of its
   * mapped view array by index.
   */
  protected HomeFragmentPrefectureChatListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragmentContainer, ImageView ivBg,
      LoadingLayout layoutLoading, PullToRefreshRecyclerView prv, PrefectureChatTitleBar titleBar,
      TextView tvNewMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
    this.ivBg = ivBg;
    this.layoutLoading = layoutLoading;
    this.prv = prv;
    this.titleBar = titleBar;
    this.tvNewMsg = tvNewMsg;
  }

  @NonNull
  public static HomeFragmentPrefectureChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component, which is null if none was installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentPrefectureChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent gives the root layout params even when attachToParent is false, and true also adds
    // the root to parent.
    return ViewDataBinding.<HomeFragmentPrefectureChatListBinding>inflateInternal(inflater, R.layout.home_fragment_prefecture_chat_list, parent, attachToParent, component);
  }

  @NonNull
  public static HomeFragmentPrefectureChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentPrefectureChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_ attributes yield no layout params. The caller sets
    // them when adding getRoot() to a container.
    return ViewDataBinding.<HomeFragmentPrefectureChatListBinding>inflateInternal(inflater, R.layout.home_fragment_prefecture_chat_list, null, false, component);
  }

  @NonNull
  public static HomeFragmentPrefectureChatListBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentPrefectureChatListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base helper returns ViewDataBinding.
    return (HomeFragmentPrefectureChatListBinding)bind(component, view, R.layout.home_fragment_prefecture_chat_list);
  }
}
