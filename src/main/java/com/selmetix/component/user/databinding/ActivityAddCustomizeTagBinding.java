/*
 * Binding for the activity_add_customize_tag layout, holding final references to eleven views. The
 * static inflate and bind methods all pass that layout id to ViewDataBinding, either through
 * inflateInternal or through bind. When no component is given, they use DataBindingUtil's default
 * one. A concrete subclass calls the protected constructor and supplies each view, so callers
 * reach the views through these fields after inflating or binding.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public abstract class ActivityAddCustomizeTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTagName;

  @NonNull
  public final ConstraintLayout clTagType;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvChooseDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeDes;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view
   * once. The fields are final, so the view references cannot be replaced after construction.
   */
  protected ActivityAddCustomizeTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTagName, ConstraintLayout clTagType, EditText etName, ImageView ivArrow,
      RecyclerView rvList, TitleBar titleBar, TextView tvAdd, TextView tvChooseDes, TextView tvName,
      TextView tvType, TextView tvTypeDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTagName = clTagName;
    this.clTagType = clTagType;
    this.etName = etName;
    this.ivArrow = ivArrow;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvChooseDes = tvChooseDes;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvTypeDes = tvTypeDes;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When root is null, the tree is
   * left without a parent.
   */
  @NonNull
  public static ActivityAddCustomizeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component object in place of the default one, and names
   * activity_add_customize_tag as the layout to inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityAddCustomizeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCustomizeTagBinding>inflateInternal(inflater, R.layout.activity_add_customize_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached anywhere and the caller must add the root
   * view to a container itself.
   */
  @NonNull
  public static ActivityAddCustomizeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomizeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, so the inflated view is returned on its own.
    return ViewDataBinding.<ActivityAddCustomizeTagBinding>inflateInternal(inflater, R.layout.activity_add_customize_tag, null, false, component);
  }

  /**
   * For a view tree that has already been inflated from activity_add_customize_tag, for example
   * one set as an activity's content view.
   */
  public static ActivityAddCustomizeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCustomizeTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned for that layout id back to this type.
    return (ActivityAddCustomizeTagBinding)bind(component, view, R.layout.activity_add_customize_tag);
  }
}
