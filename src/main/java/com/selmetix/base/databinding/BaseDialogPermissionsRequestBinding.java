/*
 * Holds the views of the base_dialog_permissions_request layout: a FrameLayout root, plus a
 * LinearLayout and a TextView for a tip. The binding is created by inflating that layout or by
 * binding an inflated view. The short overloads forward with
 * DataBindingUtil.getDefaultComponent(). The concrete BaseDialogPermissionsRequestBindingImpl
 * supplies these three views from its bindings array.
 */
package com.selmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.R;

public abstract class BaseDialogPermissionsRequestBinding extends ViewDataBinding {
  /**
   * mRootView is the layout's root view. In BaseDialogPermissionsRequestBindingImpl it is
   * bindings[0], while mTipLayout and mTipView come from slots 1 and 2.
   */
  @NonNull
  public final FrameLayout mRootView;

  @NonNull
  public final LinearLayout mTipLayout;

  @NonNull
  public final TextView mTipView;

  protected BaseDialogPermissionsRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mRootView, LinearLayout mTipLayout, TextView mTipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootView = mRootView;
    this.mTipLayout = mTipLayout;
    this.mTipView = mTipView;
  }

  @NonNull
  public static BaseDialogPermissionsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogPermissionsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogPermissionsRequestBinding>inflateInternal(inflater, R.layout.base_dialog_permissions_request, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogPermissionsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogPermissionsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogPermissionsRequestBinding>inflateInternal(inflater, R.layout.base_dialog_permissions_request, null, false, component);
  }

  public static BaseDialogPermissionsRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogPermissionsRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the library builds the binding that matches
    // base_dialog_permissions_request. The result is then cast from ViewDataBinding to this type.
    return (BaseDialogPermissionsRequestBinding)bind(component, view, R.layout.base_dialog_permissions_request);
  }
}
