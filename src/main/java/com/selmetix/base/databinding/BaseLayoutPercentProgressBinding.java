/*
 * Declares the bindable shape of base_layout_percent_progress. It exposes three ImageViews, a
 * ProgressBar and a TextView as final fields and holds no bindable variables. All inflate and bind
 * overloads reach ViewDataBinding.inflateInternal or bind with that layout ID, and the forms
 * without a component pass DataBindingUtil's default.
 */
package com.selmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.R;

public abstract class BaseLayoutPercentProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv100;

  @NonNull
  public final ImageView iv70;

  @NonNull
  public final ImageView iv90;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvIndicator;

  /**
   * A subclass supplies the views in this order: iv100, iv70, iv90, progressBar, tvIndicator. Each
   * is stored once.
   */
  protected BaseLayoutPercentProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv100, ImageView iv70, ImageView iv90,
      ProgressBar progressBar, TextView tvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv100 = iv100;
    this.iv70 = iv70;
    this.iv90 = iv90;
    this.progressBar = progressBar;
    this.tvIndicator = tvIndicator;
  }

  @NonNull
  public static BaseLayoutPercentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then takes the explicit path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseLayoutPercentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<BaseLayoutPercentProgressBinding>inflateInternal(inflater, R.layout.base_layout_percent_progress, root, attachToRoot, component
        );
  }

  @NonNull
  public static BaseLayoutPercentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseLayoutPercentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view with no parent-supplied layout parameters.
    return ViewDataBinding.<BaseLayoutPercentProgressBinding>inflateInternal(inflater, R.layout.base_layout_percent_progress, null, false, component
        );
  }

  public static BaseLayoutPercentProgressBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseLayoutPercentProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from base_layout_percent_progress.
    return (BaseLayoutPercentProgressBinding)bind(component, view, R.layout.base_layout_percent_progress);
  }
}
