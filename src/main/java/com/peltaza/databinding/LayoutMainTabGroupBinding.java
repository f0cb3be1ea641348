/*
 * Abstract data-binding holder for layout_main_tab_group, exposing five MainTabButton tabs, a tip
 * TextView and a publish ImageView as final fields. The constructor sets these once, in the order
 * of its parameters. The static inflate overloads create the layout, and bind wraps an already
 * inflated view. The overloads without a component fetch DataBindingUtil's default one and forward
 * to the deprecated overloads, which give the layout id to ViewDataBinding.inflateInternal or to
 * the inherited bind.
 */
package com.peltaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltaza.R;
import com.peltaza.v.MainTabButton;

public abstract class LayoutMainTabGroupBinding extends ViewDataBinding {
  @NonNull
  public final MainTabButton mChatMainTab;

  @NonNull
  public final MainTabButton mDynamicMainTab;

  @NonNull
  public final TextView mDynamicMainTip;

  @NonNull
  public final ImageView mDynamicPublish;

  @NonNull
  public final MainTabButton mHomeMainTab;

  @NonNull
  public final MainTabButton mPersonalMainTab;

  @NonNull
  public final MainTabButton mPrefectureMainTab;

  /**
   * Parameters follow field order, which differs from slot order in the Impl. Because five of them
   * share the MainTabButton type, swapping two would still compile and bind the wrong tab.
   */
  protected LayoutMainTabGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, MainTabButton mChatMainTab, MainTabButton mDynamicMainTab, TextView mDynamicMainTip, ImageView mDynamicPublish, MainTabButton mHomeMainTab, MainTabButton mPersonalMainTab, MainTabButton mPrefectureMainTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChatMainTab = mChatMainTab;
    this.mDynamicMainTab = mDynamicMainTab;
    this.mDynamicMainTip = mDynamicMainTip;
    this.mDynamicPublish = mDynamicPublish;
    this.mHomeMainTab = mHomeMainTab;
    this.mPersonalMainTab = mPersonalMainTab;
    this.mPrefectureMainTab = mPrefectureMainTab;
  }

  @NonNull
  public static LayoutMainTabGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTabGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTabGroupBinding>inflateInternal(inflater, R.layout.layout_main_tab_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTabGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTabGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTabGroupBinding>inflateInternal(inflater, R.layout.layout_main_tab_group, null, false, component);
  }

  public static LayoutMainTabGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTabGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_main_tab_group.
    return (LayoutMainTabGroupBinding)bind(component, view, R.layout.layout_main_tab_group);
  }
}
