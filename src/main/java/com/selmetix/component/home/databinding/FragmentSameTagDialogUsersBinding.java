/*
 * Holds the views of fragment_same_tag_dialog_users: an ImageView, a MuCenterLoading, a
 * RecyclerView, a SmartRefreshLayout and two TextViews, each as a public final field. inflate
 * builds the view tree from the layout resource and bind wraps a tree that already exists. In both
 * cases the data binding library constructs the concrete subclass and passes the located views
 * into the protected constructor.
 */
package com.selmetix.component.home.databinding;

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
import com.peltaza.base.custom.ui.widget.MuCenterLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmetix.component.home.R;

public abstract class FragmentSameTagDialogUsersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MuCenterLoading loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTille;

  /**
   * Views are accepted in alphabetical field order, ivIcon through tvTille, which the subclass
   * must reproduce when reading its bindings array.
   */
  protected FragmentSameTagDialogUsersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, MuCenterLoading loading, RecyclerView recycler, SmartRefreshLayout refreshLayout, TextView tvAdd, TextView tvTille) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.loading = loading;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
    this.tvTille = tvTille;
  }

  /**
   * Delegates to the deprecated overload with the library's default component; attachToRoot
   * decides whether the new tree is added to root.
   */
  @NonNull
  public static FragmentSameTagDialogUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSameTagDialogUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSameTagDialogUsersBinding>inflateInternal(inflater, R.layout.fragment_same_tag_dialog_users, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent, so the layout parameters on its root element are not
   * applied and the view is left detached.
   */
  @NonNull
  public static FragmentSameTagDialogUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSameTagDialogUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSameTagDialogUsersBinding>inflateInternal(inflater, R.layout.fragment_same_tag_dialog_users, null, false, component);
  }

  /**
   * Use on a view tree already inflated from this layout.
   */
  public static FragmentSameTagDialogUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSameTagDialogUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSameTagDialogUsersBinding)bind(component, view, R.layout.fragment_same_tag_dialog_users);
  }
}
