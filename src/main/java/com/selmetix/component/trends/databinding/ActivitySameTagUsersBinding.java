/*
 * Exposes the seven views of activity_same_tag_users, which include a title bar, an add TextView,
 * a RecyclerView under a SmartRefreshLayout and a loading widget. The static factories route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_same_tag_users.
 * The library then constructs the concrete subclass, which passes the views it located to the
 * protected constructor. The component-free overloads insert DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.ui.widget.MuCenterLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmetix.component.trends.R;

public abstract class ActivitySameTagUsersBinding extends ViewDataBinding {
  /**
   * A plain View located by R.id.included; no nested binding is attached to it, because the
   * subclass has no included-layout table.
   */
  @NonNull
  public final View included;

  @NonNull
  public final MuCenterLoading loading;

  @NonNull
  public final AppCompatImageButton mBackButton;

  /**
   * Filled from slot 0 of the mapped array, so this title-bar ConstraintLayout is in fact the
   * layout root.
   */
  @NonNull
  public final ConstraintLayout mTitleBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdd;

  /**
   * Takes the located views in field order; _localFieldCount is passed on for ViewDataBinding's
   * observer bookkeeping.
   */
  protected ActivitySameTagUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View included, MuCenterLoading loading, AppCompatImageButton mBackButton,
      ConstraintLayout mTitleBar, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.loading = loading;
    this.mBackButton = mBackButton;
    this.mTitleBar = mTitleBar;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
  }

  /**
   * The parent is used for layout parameters, and the root is added to it only when attachToParent
   * is true.
   */
  @NonNull
  public static ActivitySameTagUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameTagUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySameTagUsersBinding>inflateInternal(inflater, R.layout.activity_same_tag_users, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller places the returned root itself.
   */
  @NonNull
  public static ActivitySameTagUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameTagUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySameTagUsersBinding>inflateInternal(inflater, R.layout.activity_same_tag_users, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySameTagUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySameTagUsersBinding)bind(component, view, R.layout.activity_same_tag_users);
  }

  /**
   * Binds an existing root view of activity_same_tag_users with the default component.
   */
  @NonNull
  public static ActivitySameTagUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
