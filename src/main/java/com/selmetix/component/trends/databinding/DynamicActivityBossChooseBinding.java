/*
 * Exposes the views of the dynamic_activity_boss_choose layout and the ways to create such a
 * binding. The views are three TextViews, an ImageView, and a SmartRefreshLayout alongside a
 * RecyclerView. Callers either inflate the layout, with or without a parent, or bind a view that
 * is already inflated. Overloads lacking a component forward DataBindingUtil's default component
 * to deprecated twins that reach ViewDataBinding by layout id. A subclass that has found the views
 * passes them to the protected constructor.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmetix.component.trends.R;

public abstract class DynamicActivityBossChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCustomer;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ImageView mBackButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCount;

  /**
   * The argument order is fixed by this signature. btnCustomer, btnFollow and tvCount share one
   * type, so swapping any two of them compiles but wires the wrong view.
   */
  protected DynamicActivityBossChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCustomer, TextView btnFollow, ImageView mBackButton, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomer = btnCustomer;
    this.btnFollow = btnFollow;
    this.mBackButton = mBackButton;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvCount = tvCount;
  }

  @NonNull
  public static DynamicActivityBossChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicActivityBossChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicActivityBossChooseBinding>inflateInternal(inflater, R.layout.dynamic_activity_boss_choose, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout parameters from the XML
   * are not applied. The caller must add the root view to a view tree itself.
   */
  @NonNull
  public static DynamicActivityBossChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicActivityBossChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DynamicActivityBossChooseBinding>inflateInternal(inflater, R.layout.dynamic_activity_boss_choose, null, false, component);
  }

  public static DynamicActivityBossChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicActivityBossChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicActivityBossChooseBinding)bind(component, view, R.layout.dynamic_activity_boss_choose);
  }
}
