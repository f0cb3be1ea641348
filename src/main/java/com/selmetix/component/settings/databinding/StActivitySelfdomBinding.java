/*
 * Declares the binding for st_activity_selfdom and exposes its check box and title bar as final
 * fields. Callers use the static inflate and bind methods. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which hand this layout's id to
 * ViewDataBinding. The views arrive through the protected constructor, already found, so this
 * class never searches the view tree.
 */
package com.selmetix.component.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.settings.R;
import com.selmetix.view.TitleBar;

public abstract class StActivitySelfdomBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ivSelfdomSwitch;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Protected so that only a subclass creates it, and _localFieldCount is the number of observed
   * fields, handed on to ViewDataBinding.
   */
  protected StActivitySelfdomBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox ivSelfdomSwitch, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelfdomSwitch = ivSelfdomSwitch;
    this.titleBar = titleBar;
  }

  @NonNull
  public static StActivitySelfdomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StActivitySelfdomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and either way the binding
    // holds the layout's own root view.
    return ViewDataBinding.<StActivitySelfdomBinding>inflateInternal(inflater, R.layout.st_activity_selfdom, root, attachToRoot, component);
  }

  @NonNull
  public static StActivitySelfdomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StActivitySelfdomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, layout params that need a parent are not applied to the
    // root.
    return ViewDataBinding.<StActivitySelfdomBinding>inflateInternal(inflater, R.layout.st_activity_selfdom, null, false, component);
  }

  public static StActivitySelfdomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StActivitySelfdomBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated st_activity_selfdom, and the cast assumes the library
    // returns that layout's binding.
    return (StActivitySelfdomBinding)bind(component, view, R.layout.st_activity_selfdom);
  }
}
