/*
 * Holds typed references to the views of the activity_user_vip_center layout: back and more image
 * buttons, a tab layout, a FrameLayout title bar and a ViewPager2, each in a public final field.
 * The inflate overloads build a fresh tree from that layout, and bind wraps an existing one. In
 * both cases ViewDataBinding picks the concrete subclass, which calls the protected constructor
 * with the views it located.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.selmetix.component.user.R;

public abstract class ActivityUserVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBackButton;

  @NonNull
  public final ImageView mMoreButton;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final FrameLayout mTitleBar;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Stores the views exactly as the subclass passes them. Field order here is alphabetical, not
   * the order of the bindings array, so the subclass must match each argument to the right slot.
   */
  protected ActivityUserVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mBackButton, ImageView mMoreButton, TabLayout mTabLayout, FrameLayout mTitleBar, ViewPager2 mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackButton = mBackButton;
    this.mMoreButton = mMoreButton;
    this.mTabLayout = mTabLayout;
    this.mTitleBar = mTitleBar;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static ActivityUserVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the new tree is added to
    // root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate calls with a parent arrive here. R.layout.activity_user_vip_center fixes which
    // view tree is built.
    return ViewDataBinding.<ActivityUserVipCenterBinding>inflateInternal(inflater, R.layout.activity_user_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserVipCenterBinding>inflateInternal(inflater, R.layout.activity_user_vip_center, null, false, component);
  }

  public static ActivityUserVipCenterBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere, for example by setContentView, instead of creating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_user_vip_center tree, since the
    // base bind chooses the class by that layout id.
    return (ActivityUserVipCenterBinding)bind(component, view, R.layout.activity_user_vip_center);
  }
}
