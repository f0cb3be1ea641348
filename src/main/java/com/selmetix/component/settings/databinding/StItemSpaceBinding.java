/*
 * Holds the single spacer view of the st_item_space layout and creates that holder either by
 * inflating the layout or by binding an already inflated view. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which look the layout up by id
 * through ViewDataBinding. The subclass supplies the found view to the protected constructor.
 */
package com.selmetix.component.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.settings.R;

public abstract class StItemSpaceBinding extends ViewDataBinding {
  @NonNull
  public final View mSpaceView;

  protected StItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, View mSpaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSpaceView = mSpaceView;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static StItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StItemSpaceBinding>inflateInternal(inflater, R.layout.st_item_space, root, attachToRoot, component);
  }

  @NonNull
  public static StItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StItemSpaceBinding>inflateInternal(inflater, R.layout.st_item_space, null, false, component);
  }

  /**
   * Wraps a view already inflated from st_item_space; the cast assumes the view really comes from
   * that layout.
   */
  public static StItemSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StItemSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (StItemSpaceBinding)bind(component, view, R.layout.st_item_space);
  }
}
