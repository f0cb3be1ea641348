/*
 * Gives typed access to five views of activity_search_city_choose: a TitleBar, a NestedScrollView,
 * a YFlowLayout results area, and add and save text views. The static inflate and bind methods all
 * pass the same layout id to the library, which creates the matching subclass. That subclass
 * assigns these final fields once through the protected constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.widget.YFlowLayout;
import com.selmetix.component.home.R;
import com.selmetix.view.TitleBar;

public abstract class ActivitySearchCityChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAddButton;

  @NonNull
  public final YFlowLayout mResultLayout;

  @NonNull
  public final TextView mSaveButton;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each field is assigned exactly once here. A subclass must pass views in parameter order, and
   * the three TextView and other view arguments cannot catch a swap at compile time.
   */
  protected ActivitySearchCityChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mAddButton, YFlowLayout mResultLayout, TextView mSaveButton,
      NestedScrollView mScrollView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAddButton = mAddButton;
    this.mResultLayout = mResultLayout;
    this.mSaveButton = mSaveButton;
    this.mScrollView = mScrollView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySearchCityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout joins root and the binding wraps the added child. With
    // false, root only supplies layout params.
    return ViewDataBinding.<ActivitySearchCityChooseBinding>inflateInternal(inflater, R.layout.activity_search_city_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchCityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root keeps no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned view detached and without resolved layout
    // params.
    return ViewDataBinding.<ActivitySearchCityChooseBinding>inflateInternal(inflater, R.layout.activity_search_city_choose, null, false, component);
  }

  public static ActivitySearchCityChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCityChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_search_city_choose.
    return (ActivitySearchCityChooseBinding)bind(component, view, R.layout.activity_search_city_choose);
  }
}
