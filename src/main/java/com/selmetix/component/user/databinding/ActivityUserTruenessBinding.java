/*
 * Typed view holder for the activity_user_trueness layout. It exposes a title bar, a tab row with
 * left and right tabs and a title, a ViewPager2 for child pages, and mProgressLayout.
 * mProgressLayout is itself a binding for an included layout rather than a view. The static
 * inflate and bind overloads go through ViewDataBinding and use the default component when none is
 * given.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public abstract class ActivityUserTruenessBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mChildList;

  /**
   * Being a nested binding, its views are reached through its own fields, and its pending work
   * runs as part of this binding's pass.
   */
  @NonNull
  public final LayoutUserTruenessBinding mProgressLayout;

  @NonNull
  public final TextView mTabLeft;

  @NonNull
  public final LinearLayout mTabMenu;

  @NonNull
  public final TextView mTabMenuTitle;

  @NonNull
  public final TextView mTabRight;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes 1 for _localFieldCount, the one slot used to observe mProgressLayout.
   */
  protected ActivityUserTruenessBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 mChildList, LayoutUserTruenessBinding mProgressLayout, TextView mTabLeft, LinearLayout mTabMenu, TextView mTabMenuTitle, TextView mTabRight, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChildList = mChildList;
    this.mProgressLayout = mProgressLayout;
    this.mTabLeft = mTabLeft;
    this.mTabMenu = mTabMenu;
    this.mTabMenuTitle = mTabMenuTitle;
    this.mTabRight = mTabRight;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUserTruenessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTruenessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserTruenessBinding>inflateInternal(inflater, R.layout.activity_user_trueness, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserTruenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a window or
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTruenessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserTruenessBinding>inflateInternal(inflater, R.layout.activity_user_trueness, null, false, component);
  }

  public static ActivityUserTruenessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTruenessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; another layout's view cannot yield
    // this type.
    return (ActivityUserTruenessBinding)bind(component, view, R.layout.activity_user_trueness);
  }
}
