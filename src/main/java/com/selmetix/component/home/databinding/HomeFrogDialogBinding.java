/*
 * Holds final references to the three ImageView fields of home_frog_dialog, plus static factories
 * that inflate that layout or adopt an inflated root. Each factory passes this layout id to a
 * ViewDataBinding helper, which creates the matching subclass and fills the fields through the
 * constructor. Overloads without a component use DataBindingUtil's default one.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public abstract class HomeFrogDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFrog;

  /**
   * The three views arrive in alphabetical field order from the subclass's mapped view array.
   */
  protected HomeFrogDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottom, ImageView ivClose, ImageView ivFrog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivFrog = ivFrog;
  }

  @NonNull
  public static HomeFrogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFrogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent gives the root layout params even with attachToParent false, and true also attaches
    // the root.
    return ViewDataBinding.<HomeFrogDialogBinding>inflateInternal(inflater, R.layout.home_frog_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static HomeFrogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFrogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<HomeFrogDialogBinding>inflateInternal(inflater, R.layout.home_frog_dialog, null, false, component);
  }

  @NonNull
  public static HomeFrogDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFrogDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns ViewDataBinding. The view must be this
    // layout's root.
    return (HomeFrogDialogBinding)bind(component, view, R.layout.home_frog_dialog);
  }
}
