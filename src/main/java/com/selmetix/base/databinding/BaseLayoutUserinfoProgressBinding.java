/*
 * Holds typed references to the views of the base_layout_userinfo_progress layout: two image
 * views, a PercentProgressLayout and three text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding.bind with the same id, so callers reach the views without calling findViewById.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated variants that take one.
 */
package com.selmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.R;
import com.selmetix.base.widget.PercentProgressLayout;

@SuppressWarnings("unchecked")
public abstract class BaseLayoutUserinfoProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgressDeco;

  @NonNull
  public final ImageView ivTipIndicator;

  @NonNull
  public final PercentProgressLayout layoutProgress;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvProgressTitle;

  /**
   * Only a subclass can call this. It passes in the view instances already found in the layout,
   * and the binding component, root view and local field count go to ViewDataBinding.
   */
  protected BaseLayoutUserinfoProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProgressDeco, ImageView ivTipIndicator,
      PercentProgressLayout layoutProgress, TextView tvComplete, TextView tvProgressDesc,
      TextView tvProgressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgressDeco = ivProgressDeco;
    this.ivTipIndicator = ivTipIndicator;
    this.layoutProgress = layoutProgress;
    this.tvComplete = tvComplete;
    this.tvProgressDesc = tvProgressDesc;
    this.tvProgressTitle = tvProgressTitle;
  }

  /**
   * Inflates the layout into root only when attachToRoot is true. With a null root nothing is
   * attached.
   */
  @NonNull
  public static BaseLayoutUserinfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutUserinfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutUserinfoProgressBinding>inflateInternal(inflater, R.layout.base_layout_userinfo_progress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static BaseLayoutUserinfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutUserinfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutUserinfoProgressBinding>inflateInternal(inflater, R.layout.base_layout_userinfo_progress, null, false, component);
  }

  /**
   * Wraps a view already inflated from base_layout_userinfo_progress instead of inflating a new
   * one.
   */
  public static BaseLayoutUserinfoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutUserinfoProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (BaseLayoutUserinfoProgressBinding)bind(component, view, R.layout.base_layout_userinfo_progress);
  }
}
