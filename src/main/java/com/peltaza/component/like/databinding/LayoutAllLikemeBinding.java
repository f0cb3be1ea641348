/*
 * Typed handle for layout_all_likeme, giving direct access to its list and count text. The static
 * inflate methods create the view and binding together, and bind attaches a binding to a view that
 * already exists. Each overload without a component forwards to the deprecated one, passing
 * DataBindingUtil's default component.
 */
package com.peltaza.component.like.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.peltaza.component.like.R;

public abstract class LayoutAllLikemeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAllLike;

  @NonNull
  public final TextView tvAllNum;

  /**
   * Protected so only the concrete subclass, which locates the views, can build one.
   */
  protected LayoutAllLikemeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAllLike, TextView tvAllNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllLike = rvAllLike;
    this.tvAllNum = tvAllNum;
  }

  @NonNull
  public static LayoutAllLikemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllLikemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAllLikemeBinding>inflateInternal(inflater, R.layout.layout_all_likeme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAllLikemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllLikemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout params from the XML root have nothing to resolve against.
    return ViewDataBinding.<LayoutAllLikemeBinding>inflateInternal(inflater, R.layout.layout_all_likeme, null, false, component);
  }

  public static LayoutAllLikemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAllLikemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id selects which binding class gets built.
    return (LayoutAllLikemeBinding)bind(component, view, R.layout.layout_all_likeme);
  }
}
