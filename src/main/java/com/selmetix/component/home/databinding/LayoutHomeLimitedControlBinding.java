/*
 * Holds typed references to the two views that callers use in the layout_home_limited_control
 * layout: a LinearLayout and a TextView. Static factories inflate the layout or bind to a view
 * already inflated from it. Each overload without a component argument forwards DataBindingUtil's
 * default component, and the overloads with one give the layout id to ViewDataBinding, which
 * creates the concrete binding. That binding calls the protected constructor, which assigns both
 * final fields once.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public abstract class LayoutHomeLimitedControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLimitedButton;

  @NonNull
  public final TextView mLimitedTimeView;

  /**
   * Receives views that the subclass has already cast from its bindings array, and passes the
   * local field count unchanged to ViewDataBinding.
   */
  protected LayoutHomeLimitedControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mLimitedButton, TextView mLimitedTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLimitedButton = mLimitedButton;
    this.mLimitedTimeView = mLimitedTimeView;
  }

  @NonNull
  public static LayoutHomeLimitedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that all inflate paths end at a call carrying the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeLimitedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<LayoutHomeLimitedControlBinding>inflateInternal(inflater, R.layout.layout_home_limited_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeLimitedControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeLimitedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached, with its root layout params unresolved.
    return ViewDataBinding.<LayoutHomeLimitedControlBinding>inflateInternal(inflater, R.layout.layout_home_limited_control, null, false, component);
  }

  public static LayoutHomeLimitedControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeLimitedControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_home_limited_control, since the layout id decides which
    // binding is built and cast.
    return (LayoutHomeLimitedControlBinding)bind(component, view, R.layout.layout_home_limited_control);
  }
}
