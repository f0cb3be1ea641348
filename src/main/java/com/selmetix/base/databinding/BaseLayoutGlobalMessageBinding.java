/*
 * Declares the bindable shape of base_layout_global_message. It exposes two LinearLayouts, two
 * EaseImageViews and three TextViews as final fields, with no bindable variables. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind for that layout ID, and the
 * variants without a component use DataBindingUtil's default.
 */
package com.selmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.R;
import com.selmetix.view.EaseImageView;

public abstract class BaseLayoutGlobalMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView gmButton;

  @NonNull
  public final TextView gmContent;

  @NonNull
  public final TextView gmContent2;

  @NonNull
  public final EaseImageView gmHead;

  @NonNull
  public final EaseImageView gmHead2;

  @NonNull
  public final LinearLayout mLayout1;

  @NonNull
  public final LinearLayout mLayout2;

  /**
   * The views arrive in parameter order and are assigned once. A subclass must match this order
   * when it casts its mapped slots.
   */
  protected BaseLayoutGlobalMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gmButton, TextView gmContent, TextView gmContent2,
      EaseImageView gmHead, EaseImageView gmHead2, LinearLayout mLayout1, LinearLayout mLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gmButton = gmButton;
    this.gmContent = gmContent;
    this.gmContent2 = gmContent2;
    this.gmHead = gmHead;
    this.gmHead2 = gmHead2;
    this.mLayout1 = mLayout1;
    this.mLayout2 = mLayout2;
  }

  @NonNull
  public static BaseLayoutGlobalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseLayoutGlobalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root or only measured against
    // it.
    return ViewDataBinding.<BaseLayoutGlobalMessageBinding>inflateInternal(inflater, R.layout.base_layout_global_message, root, attachToRoot, component
        );
  }

  @NonNull
  public static BaseLayoutGlobalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseLayoutGlobalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns unattached views.
    return ViewDataBinding.<BaseLayoutGlobalMessageBinding>inflateInternal(inflater, R.layout.base_layout_global_message, null, false, component
        );
  }

  public static BaseLayoutGlobalMessageBinding bind(@NonNull View view) {
    // Binds existing views through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseLayoutGlobalMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to base_layout_global_message.
    return (BaseLayoutGlobalMessageBinding)bind(component, view, R.layout.base_layout_global_message);
  }
}
