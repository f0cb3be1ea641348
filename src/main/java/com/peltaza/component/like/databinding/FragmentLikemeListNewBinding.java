/*
 * Exposes typed references to the views of the fragment_likeme_list_new layout, plus two bindable
 * variables: a click listener and a LikeMeListViewModel. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and both bind overloads wrap a view that is
 * already inflated. The abstract setters are implemented in FragmentLikemeListNewBindingImpl,
 * which stores the variables and pushes the listener to the unlock button. The getters here only
 * return whatever was last stored.
 */
package com.peltaza.component.like.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.ui.widget.MuCenterLoading;
import com.peltaza.component.like.R;
import com.peltaza.component.like.viewmodel.LikeMeListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so the view lookup and binding logic live in the concrete subclass; callers hold this
 * type and reach the views through its final fields.
 */
public abstract class FragmentLikemeListNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btNonet;

  @NonNull
  public final Button btUnlockAll;

  @NonNull
  public final View includeEmpty;

  @NonNull
  public final View includeTop;

  @NonNull
  public final ConstraintLayout included;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final MuCenterLoading loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  /**
   * Written by the subclass's setClickListener and read back by getClickListener; null is allowed
   * and leaves the unlock button with no listener once bound.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected LikeMeListViewModel mViewModel;

  /**
   * Receives each view already looked up and cast by the subclass constructor, in parameter order;
   * the fields are final, so they cannot be re-pointed after construction.
   */
  protected FragmentLikemeListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNonet, Button btUnlockAll, View includeEmpty, View includeTop,
      ConstraintLayout included, ImageView ivNodata, MuCenterLoading loading,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, TextView tvDes1, TextView tvDes2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNonet = btNonet;
    this.btUnlockAll = btUnlockAll;
    this.includeEmpty = includeEmpty;
    this.includeTop = includeTop;
    this.included = included;
    this.ivNodata = ivNodata;
    this.loading = loading;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable LikeMeListViewModel viewModel);

  @Nullable
  public LikeMeListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentLikemeListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikemeListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot, as LayoutInflater
    // does, and returns the binding created for the new views.
    return ViewDataBinding.<FragmentLikemeListNewBinding>inflateInternal(inflater, R.layout.fragment_likeme_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikemeListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikemeListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentLikemeListNewBinding>inflateInternal(inflater, R.layout.fragment_likeme_list_new, null, false, component);
  }

  public static FragmentLikemeListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikemeListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind produces for this layout id; the cast holds only
    // when view is the root of a fragment_likeme_list_new layout.
    return (FragmentLikemeListNewBinding)bind(component, view, R.layout.fragment_likeme_list_new);
  }
}
