/*
 * Binding for the activity_add_user_tag layout, holding final references to ten views, among them
 * three RecyclerViews and a MuCenterLoading. The static inflate and bind methods pass that layout
 * id to ViewDataBinding, through inflateInternal or bind. When no component is given, they fall
 * back to DataBindingUtil's default one. A concrete subclass calls the protected constructor and
 * supplies each view, so callers reach the views through these fields.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.ui.widget.MuCenterLoading;
import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public abstract class ActivityAddUserTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTagList;

  @NonNull
  public final MuCenterLoading loading;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final RecyclerView rvTagListMine;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTagsMine;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view
   * once in its final field.
   */
  protected ActivityAddUserTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTagList, MuCenterLoading loading, RecyclerView rvTagList,
      RecyclerView rvTagListMine, RecyclerView rvTitle, TextView title, TitleBar titleBar,
      TextView tvDes, TextView tvSave, TextView tvTagsMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTagList = clTagList;
    this.loading = loading;
    this.rvTagList = rvTagList;
    this.rvTagListMine = rvTagListMine;
    this.rvTitle = rvTitle;
    this.title = title;
    this.titleBar = titleBar;
    this.tvDes = tvDes;
    this.tvSave = tvSave;
    this.tvTagsMine = tvTagsMine;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When root is null, it stays
   * detached.
   */
  @NonNull
  public static ActivityAddUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component object instead of the default one, and names activity_add_user_tag
   * as the layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAddUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUserTagBinding>inflateInternal(inflater, R.layout.activity_add_user_tag, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view into a container
   * itself.
   */
  @NonNull
  public static ActivityAddUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityAddUserTagBinding>inflateInternal(inflater, R.layout.activity_add_user_tag, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_add_user_tag.
   */
  public static ActivityAddUserTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUserTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for that layout id back to this type.
    return (ActivityAddUserTagBinding)bind(component, view, R.layout.activity_add_user_tag);
  }
}
