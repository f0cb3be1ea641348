/*
 * Typed handle for layout_recently_likeme, exposing its recent-likes list and two text views. The
 * static inflate methods create the view and binding together, and bind wraps a view that already
 * exists. Each overload without a component forwards to the deprecated one with DataBindingUtil's
 * default component.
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

public abstract class LayoutRecentlyLikemeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecentLike;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRecentlyNum;

  /**
   * Protected so only the subclass that locates the three views can build one, and the order of
   * views here is the order the subclass must pass.
   */
  protected LayoutRecentlyLikemeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRecentLike, TextView tvDes, TextView tvRecentlyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentLike = rvRecentLike;
    this.tvDes = tvDes;
    this.tvRecentlyNum = tvRecentlyNum;
  }

  @NonNull
  public static LayoutRecentlyLikemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentlyLikemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecentlyLikemeBinding>inflateInternal(inflater, R.layout.layout_recently_likeme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecentlyLikemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentlyLikemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params have nothing to resolve against.
    return ViewDataBinding.<LayoutRecentlyLikemeBinding>inflateInternal(inflater, R.layout.layout_recently_likeme, null, false, component);
  }

  public static LayoutRecentlyLikemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecentlyLikemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view.
    return (LayoutRecentlyLikemeBinding)bind(component, view, R.layout.layout_recently_likeme);
  }
}
