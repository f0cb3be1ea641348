/*
 * Holds typed references to four views of the activity_personl_preference layout: a back button, a
 * RelativeLayout title bar, a CommonTabLayout and a ViewPager2. It also offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with the same layout id, and the library uses that id
 * to choose the concrete subclass. That subclass builds the instance and fills these final fields
 * once, through the protected constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selmetix.base.widget.tablayout.CommonTabLayout;
import com.selmetix.component.home.R;

/**
 * 个人偏好设置
 */
public abstract class ActivityPersonlPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton mBackButton;

  @NonNull
  public final RelativeLayout mTitleBar;

  @NonNull
  public final CommonTabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The fields are final and set only here, so they keep pointing at the same views for the life
   * of the binding. _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  protected ActivityPersonlPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton mBackButton, RelativeLayout mTitleBar,
      CommonTabLayout tablayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackButton = mBackButton;
    this.mTitleBar = mTitleBar;
    this.tablayout = tablayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityPersonlPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered through DataBindingUtil, which stays null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonlPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root and the binding wraps the newly
    // added child. With false, root only supplies layout params for the root element.
    return ViewDataBinding.<ActivityPersonlPreferenceBinding>inflateInternal(inflater, R.layout.activity_personl_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonlPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so no layout params are resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonlPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout_width and layout_height
    // have no parent to resolve against, so the caller must set size when adding the view.
    return ViewDataBinding.<ActivityPersonlPreferenceBinding>inflateInternal(inflater, R.layout.activity_personl_preference, null, false, component);
  }

  public static ActivityPersonlPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonlPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_personl_preference, because the
    // library picks the binding class from that layout id.
    return (ActivityPersonlPreferenceBinding)bind(component, view, R.layout.activity_personl_preference);
  }
}
