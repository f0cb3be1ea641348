/*
 * Binds the wd_layout_op_loading layout, whose only referenced view is a PAGView from the libpag
 * library. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.wd_layout_op_loading, and bind reaches ViewDataBinding.bind with that id. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.selmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.R;

import org.libpag.PAGView;

@SuppressWarnings("unchecked")
public abstract class WdLayoutOpLoadingBinding extends ViewDataBinding {
  @NonNull
  public final PAGView mPagLoading;

  /**
   * The subclass supplies the PAGView found in the layout, which is kept in a final field.
   */
  protected WdLayoutOpLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGView mPagLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPagLoading = mPagLoading;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static WdLayoutOpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdLayoutOpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WdLayoutOpLoadingBinding>inflateInternal(inflater, R.layout.wd_layout_op_loading, root, attachToRoot, component);
  }

  /**
   * Returns a detached root view, since no parent is passed.
   */
  @NonNull
  public static WdLayoutOpLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdLayoutOpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WdLayoutOpLoadingBinding>inflateInternal(inflater, R.layout.wd_layout_op_loading, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, using the default component.
   */
  public static WdLayoutOpLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WdLayoutOpLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (WdLayoutOpLoadingBinding)bind(component, view, R.layout.wd_layout_op_loading);
  }
}
