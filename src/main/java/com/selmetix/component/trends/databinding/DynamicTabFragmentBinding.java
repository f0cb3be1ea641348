/*
 * Gives typed access to the filter button, tab strip and ViewPager of dynamic_tab_fragment, plus
 * static factories that inflate the layout or bind an existing root view of it. Each factory
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.dynamic_tab_fragment. The
 * subclass DataBindingUtil creates for that id passes the three views into the protected
 * constructor, which stores them in final fields.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.selmetix.base.widget.tablayout.CommonTabLayout;
import com.selmetix.component.trends.R;

public abstract class DynamicTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btFilter;

  @NonNull
  public final CommonTabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views are assigned once here and never replaced.
   */
  protected DynamicTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btFilter, CommonTabLayout tablayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFilter = btFilter;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DynamicTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // unattached.
    return ViewDataBinding.<DynamicTabFragmentBinding>inflateInternal(inflater, R.layout.dynamic_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent; the caller must add it to a container.
    return ViewDataBinding.<DynamicTabFragmentBinding>inflateInternal(inflater, R.layout.dynamic_tab_fragment, null, false, component);
  }

  public static DynamicTabFragmentBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dynamic_tab_fragment, because the layout id picks the binding class
    // that is cast here.
    return (DynamicTabFragmentBinding)bind(component, view, R.layout.dynamic_tab_fragment);
  }
}
