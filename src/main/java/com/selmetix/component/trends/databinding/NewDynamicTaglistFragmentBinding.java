/*
 * Gives typed access to the views of the new_dynamic_taglist_fragment layout: a
 * SmartRefreshLayout, two RecyclerViews and a TextView, held in final fields that the constructor
 * sets once. The inflate overloads create the layout, and the bind overloads wrap a view that was
 * already inflated. Each short overload passes DataBindingUtil's default component on to a longer
 * one, which hands the work to ViewDataBinding. NewDynamicTaglistFragmentBindingImpl finds the
 * views and calls the constructor.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmetix.component.trends.R;

public abstract class NewDynamicTaglistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvAdd;

  /**
   * Subclasses pass in views already found in the layout; _localFieldCount goes to ViewDataBinding
   * as the number of observed fields.
   */
  protected NewDynamicTaglistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList, RecyclerView rvTitle, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvTitle = rvTitle;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static NewDynamicTaglistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDynamicTaglistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root; otherwise the
    // caller must add it.
    return ViewDataBinding.<NewDynamicTaglistFragmentBinding>inflateInternal(inflater, R.layout.new_dynamic_taglist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewDynamicTaglistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDynamicTaglistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout params of the XML root are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<NewDynamicTaglistFragmentBinding>inflateInternal(inflater, R.layout.new_dynamic_taglist_fragment, null, false, component);
  }

  public static NewDynamicTaglistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDynamicTaglistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to make for the view, and the cast expects
    // a view of this layout.
    return (NewDynamicTaglistFragmentBinding)bind(component, view, R.layout.new_dynamic_taglist_fragment);
  }
}
