/*
 * Exposes the four ID'd views of the dynamic_item_trends_at_list layout as final fields: a plain
 * View, two ImageViews and a TextView. It offers static inflate and bind factories for that
 * layout. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.dynamic_item_trends_at_list. Overloads missing a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.trends.R;

public abstract class DynamicItemTrendsAtListBinding extends ViewDataBinding {
  @NonNull
  public final View mDividerView;

  @NonNull
  public final ImageView mHeadView;

  @NonNull
  public final TextView mNameView;

  @NonNull
  public final ImageView mSelectedView;

  /**
   * A subclass passes views already cast from its slot array; the fields keep them for the
   * binding's lifetime.
   */
  protected DynamicItemTrendsAtListBinding(Object _bindingComponent, View _root, int _localFieldCount, View mDividerView, ImageView mHeadView, TextView mNameView, ImageView mSelectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDividerView = mDividerView;
    this.mHeadView = mHeadView;
    this.mNameView = mNameView;
    this.mSelectedView = mSelectedView;
  }

  @NonNull
  public static DynamicItemTrendsAtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemTrendsAtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root as the parent during
    // inflation.
    return ViewDataBinding.<DynamicItemTrendsAtListBinding>inflateInternal(inflater, R.layout.dynamic_item_trends_at_list, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicItemTrendsAtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemTrendsAtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the root view.
    return ViewDataBinding.<DynamicItemTrendsAtListBinding>inflateInternal(inflater, R.layout.dynamic_item_trends_at_list, null, false, component);
  }

  public static DynamicItemTrendsAtListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemTrendsAtListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view of this layout and casts the base result to this type.
    return (DynamicItemTrendsAtListBinding)bind(component, view, R.layout.dynamic_item_trends_at_list);
  }
}
