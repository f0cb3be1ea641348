/*
 * Declares the bindable shape of base_layout_global_message_2. It exposes a PAGView, two TextViews
 * and an EaseImageView as final fields and declares no variables. Every inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with that layout ID, and the shorter forms
 * supply DataBindingUtil's default component.
 */
package com.selmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.R;
import com.selmetix.view.EaseImageView;

import org.libpag.PAGView;

public abstract class BaseLayoutGlobalMessage2Binding extends ViewDataBinding {
  @NonNull
  public final PAGView gmAnim;

  @NonNull
  public final TextView gmButton;

  @NonNull
  public final TextView gmContent;

  @NonNull
  public final EaseImageView gmHead;

  /**
   * A subclass passes the mapped views in this order: animation, button, content, head. The fields
   * cannot be reassigned afterwards.
   */
  protected BaseLayoutGlobalMessage2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, PAGView gmAnim, TextView gmButton, TextView gmContent,
      EaseImageView gmHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gmAnim = gmAnim;
    this.gmButton = gmButton;
    this.gmContent = gmContent;
    this.gmHead = gmHead;
  }

  @NonNull
  public static BaseLayoutGlobalMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then follows the explicit overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseLayoutGlobalMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. Otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<BaseLayoutGlobalMessage2Binding>inflateInternal(inflater, R.layout.base_layout_global_message_2, root, attachToRoot, component
        );
  }

  @NonNull
  public static BaseLayoutGlobalMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseLayoutGlobalMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is unattached and gets no layout parameters from a parent.
    return ViewDataBinding.<BaseLayoutGlobalMessage2Binding>inflateInternal(inflater, R.layout.base_layout_global_message_2, null, false, component
        );
  }

  public static BaseLayoutGlobalMessage2Binding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseLayoutGlobalMessage2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from base_layout_global_message_2.
    return (BaseLayoutGlobalMessage2Binding)bind(component, view, R.layout.base_layout_global_message_2);
  }
}
