/*
 * Declares non-null references to the two TextViews of the expandable text layout, tvContent and
 * tvExpand. It also declares the static inflate and bind factories, which all route to
 * ViewDataBinding with home_layout_text_expandable. Overloads without a component argument use
 * DataBindingUtil's default component, and subclasses supply both views through the protected
 * constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public abstract class HomeLayoutTextExpandableBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  /**
   * Both views are fixed here for the life of the binding.
   */
  protected HomeLayoutTextExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
  }

  @NonNull
  public static HomeLayoutTextExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTextExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutTextExpandableBinding>inflateInternal(inflater, R.layout.home_layout_text_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutTextExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTextExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<HomeLayoutTextExpandableBinding>inflateInternal(inflater, R.layout.home_layout_text_expandable, null, false, component);
  }

  public static HomeLayoutTextExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutTextExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already on view, if there is one; otherwise the view must carry this
    // layout's tag.
    return (HomeLayoutTextExpandableBinding)bind(component, view, R.layout.home_layout_text_expandable);
  }
}
