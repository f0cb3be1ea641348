/*
 * Binds the dynamic_item_detail_dynamic_bottom layout, exposing only its root view with no named
 * child views. Every inflate overload and every bind overload ends in one of two library calls:
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Each passes this layout's id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones that take it. The library returns a concrete subclass of this
 * type, and that subclass holds the binding state.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.trends.R;

public abstract class DynamicItemDetailDynamicBottomBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the binding watches; the concrete subclass
   * passes 0.
   */
  protected DynamicItemDetailDynamicBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DynamicItemDetailDynamicBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating to the four-argument overload keeps a single inflateInternal call per
    // parent-taking path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDetailDynamicBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicItemDetailDynamicBottomBinding>inflateInternal(inflater, R.layout.dynamic_item_detail_dynamic_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicItemDetailDynamicBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDetailDynamicBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, without layout
    // params from any container.
    return ViewDataBinding.<DynamicItemDetailDynamicBottomBinding>inflateInternal(inflater, R.layout.dynamic_item_detail_dynamic_bottom, null, false, component);
  }

  public static DynamicItemDetailDynamicBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemDetailDynamicBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library resolve the binding for view; the cast only narrows the
    // returned ViewDataBinding.
    return (DynamicItemDetailDynamicBottomBinding)bind(component, view, R.layout.dynamic_item_detail_dynamic_bottom);
  }
}
