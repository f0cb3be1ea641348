/*
 * Base binding type for dynamic_home_item_new_dynamic, a layout with no views that have ids, so it
 * holds no fields and offers only static factories. The inflate overloads end in inflateInternal
 * with that layout id and the bind overloads in ViewDataBinding.bind; forms without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class DynamicHomeItemNewDynamicBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because no view in the layout has an id; _localFieldCount is the
   * count of observable fields, 0 from the subclass.
   */
  protected DynamicHomeItemNewDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DynamicHomeItemNewDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps a single inflation path through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicHomeItemNewDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicHomeItemNewDynamicBinding>inflateInternal(inflater, R.layout.dynamic_home_item_new_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicHomeItemNewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicHomeItemNewDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<DynamicHomeItemNewDynamicBinding>inflateInternal(inflater, R.layout.dynamic_home_item_new_dynamic, null, false, component);
  }

  public static DynamicHomeItemNewDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicHomeItemNewDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicHomeItemNewDynamicBinding)bind(component, view, R.layout.dynamic_home_item_new_dynamic);
  }
}
