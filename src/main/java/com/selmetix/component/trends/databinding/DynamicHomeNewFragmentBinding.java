/*
 * Declares a MuCenterLoading, a RecyclerView and a SmartRefreshLayout from
 * dynamic_home_new_fragment as final fields, plus a NewDynamicViewModel variable the layout can
 * bind. The subclass fills the fields through the protected constructor and implements
 * setViewModel, while getViewModel reads the shared mViewModel field. Static inflate and bind
 * overloads create or attach the binding for that layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.peltaza.base.custom.ui.widget.MuCenterLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.viewmodel.NewDynamicViewModel;

public abstract class DynamicHomeNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MuCenterLoading loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected NewDynamicViewModel mViewModel;

  protected DynamicHomeNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MuCenterLoading loading, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass, which writes mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable NewDynamicViewModel viewModel);

  /**
   * Returns whatever was last stored, including null, without starting a rebind.
   */
  @Nullable
  public NewDynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DynamicHomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicHomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory resolves to this layout id, so the returned binding belongs to
    // dynamic_home_new_fragment.
    return ViewDataBinding.<DynamicHomeNewFragmentBinding>inflateInternal(inflater, R.layout.dynamic_home_new_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicHomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicHomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DynamicHomeNewFragmentBinding>inflateInternal(inflater, R.layout.dynamic_home_new_fragment, null, false, component);
  }

  public static DynamicHomeNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicHomeNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicHomeNewFragmentBinding)bind(component, view, R.layout.dynamic_home_new_fragment);
  }
}
