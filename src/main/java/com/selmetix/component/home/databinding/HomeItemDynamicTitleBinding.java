/*
 * Binds the home_item_dynamic_title layout and exposes one TextView, mDynamicCountView, as a final
 * non-null field, with static factories that inflate the layout or wrap a view already inflated
 * from it. Every factory ends in inflateInternal or bind with R.layout.home_item_dynamic_title,
 * and the overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * subclass finds and casts the TextView and hands it to the constructor, which only stores it.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class HomeItemDynamicTitleBinding extends ViewDataBinding {
  /**
   * Public despite the m prefix; the name follows the view id mDynamicCountView used in the
   * subclass's id table.
   */
  @NonNull
  public final TextView mDynamicCountView;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the local field count says how many
   * observable fields are tracked.
   */
  protected HomeItemDynamicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mDynamicCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDynamicCountView = mDynamicCountView;
  }

  @NonNull
  public static HomeItemDynamicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so R.layout.home_item_dynamic_title is named only in the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDynamicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<HomeItemDynamicTitleBinding>inflateInternal(inflater, R.layout.home_item_dynamic_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemDynamicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDynamicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<HomeItemDynamicTitleBinding>inflateInternal(inflater, R.layout.home_item_dynamic_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_item_dynamic_title instead of inflating a new one.
   */
  public static HomeItemDynamicTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemDynamicTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (HomeItemDynamicTitleBinding)bind(component, view, R.layout.home_item_dynamic_title);
  }
}
