/*
 * Exposes the seven views of activity_more_tag_list, which include a title bar, a RecyclerView
 * inside a SmartRefreshLayout and a loading widget. The static inflate overloads resolve to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads resolve to
 * ViewDataBinding.bind. In both cases the data binding library builds the concrete subclass and
 * fills these fields through the protected constructor. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

public abstract class ActivityMoreTagListBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so this ConstraintLayout is the layout's root rather than
   * a child bar.
   */
  @NonNull
  public final ConstraintLayout clTitleBar;

  /**
   * Held as a plain View found by R.id.included; with no included-layout table, no nested binding
   * is created for it.
   */
  @NonNull
  public final View included;

  @NonNull
  public final MuCenterLoading loading;

  @NonNull
  public final AppCompatImageButton mBackButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each located view to its field; _localFieldCount is forwarded to ViewDataBinding to
   * size its observed-field table.
   */
  protected ActivityMoreTagListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleBar, View included, MuCenterLoading loading,
      AppCompatImageButton mBackButton, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.included = included;
    this.loading = loading;
    this.mBackButton = mBackButton;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToParent true the root is added to parent; otherwise parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMoreTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreTagListBinding>inflateInternal(inflater, R.layout.activity_more_tag_list, parent, attachToParent, component);
  }

  /**
   * No parent is given, so layout_ attributes on the root are not applied and the root stays
   * unattached.
   */
  @NonNull
  public static ActivityMoreTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreTagListBinding>inflateInternal(inflater, R.layout.activity_more_tag_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreTagListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMoreTagListBinding)bind(component, view, R.layout.activity_more_tag_list);
  }

  /**
   * Expects the root view of an activity_more_tag_list hierarchy and binds it with the default
   * component.
   */
  @NonNull
  public static ActivityMoreTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
