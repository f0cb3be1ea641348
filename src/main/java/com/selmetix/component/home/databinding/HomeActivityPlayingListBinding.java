/*
 * Exposes the LoadingLayout, RecyclerView and TitleBar of home_activity_playing_list as public
 * fields and offers static ways to build a binding for that layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout resource, and the bind overloads reach
 * ViewDataBinding.bind. Those without a component use DataBindingUtil's default. The constructor
 * stores the three views it is given; filling them from the tree is left to a subclass.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.component.home.R;
import com.selmetix.view.TitleBar;

public abstract class HomeActivityPlayingListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout layoutLoading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views without checking them; _localFieldCount passes straight to ViewDataBinding.
   */
  protected HomeActivityPlayingListBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingLayout layoutLoading, RecyclerView rv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static HomeActivityPlayingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true the new tree becomes a child of root, as in LayoutInflater;
    // the binding comes back either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityPlayingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityPlayingListBinding>inflateInternal(inflater, R.layout.home_activity_playing_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityPlayingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityPlayingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the root view itself.
    return ViewDataBinding.<HomeActivityPlayingListBinding>inflateInternal(inflater, R.layout.home_activity_playing_list, null, false, component);
  }

  public static HomeActivityPlayingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityPlayingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityPlayingListBinding)bind(component, view, R.layout.home_activity_playing_list);
  }
}
