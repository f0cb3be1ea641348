/*
 * Holds the views of fragment_preference_unlike in public final fields: a FrameLayout named
 * included, a MuCenterLoading, a RecyclerView and a SmartRefreshLayout. Its field set matches the
 * fragment_preference_like binding, but it is tied to a different layout resource. inflate creates
 * the tree and bind wraps an existing one. Both end in the data binding library, which
 * instantiates the concrete subclass and hands the views to the protected constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.peltaza.base.custom.ui.widget.MuCenterLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmetix.component.home.R;

public abstract class FragmentPreferenceUnlikeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout included;

  @NonNull
  public final MuCenterLoading loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each view argument is stored once here; the order is alphabetical by field name, which the
   * subclass must follow.
   */
  protected FragmentPreferenceUnlikeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout included, MuCenterLoading loading, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.loading = loading;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentPreferenceUnlikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in this one or its sibling below; inflateInternal inflates the
   * layout and returns the binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentPreferenceUnlikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferenceUnlikeBinding>inflateInternal(inflater, R.layout.fragment_preference_unlike, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferenceUnlikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceUnlikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferenceUnlikeBinding>inflateInternal(inflater, R.layout.fragment_preference_unlike, null, false, component);
  }

  public static FragmentPreferenceUnlikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for a view from fragment_preference_unlike.
   */
  @Deprecated
  public static FragmentPreferenceUnlikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreferenceUnlikeBinding)bind(component, view, R.layout.fragment_preference_unlike);
  }
}
