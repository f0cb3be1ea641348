/*
 * Gives the home_item_dynamic_more layout a binding type that exposes no child views, only static
 * factories that inflate the layout or wrap a view already inflated from it. Each factory resolves
 * to inflateInternal or bind with R.layout.home_item_dynamic_more, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). Callers reach the inflated
 * views only through the inherited getRoot(), since no field points into the tree.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class HomeItemDynamicMoreBinding extends ViewDataBinding {
  /**
   * Stores nothing of its own, because no child view of this layout has a field.
   */
  protected HomeItemDynamicMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeItemDynamicMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDynamicMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument returns the result as this class without a cast.
    return ViewDataBinding.<HomeItemDynamicMoreBinding>inflateInternal(inflater, R.layout.home_item_dynamic_more, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemDynamicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDynamicMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give the view no parent layout parameters and leave it detached.
    return ViewDataBinding.<HomeItemDynamicMoreBinding>inflateInternal(inflater, R.layout.home_item_dynamic_more, null, false, component);
  }

  public static HomeItemDynamicMoreBinding bind(@NonNull View view) {
    // Fills in the default component so the caller needs none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemDynamicMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's bind result, which is typed as ViewDataBinding.
    return (HomeItemDynamicMoreBinding)bind(component, view, R.layout.home_item_dynamic_more);
  }
}
