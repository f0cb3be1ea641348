/*
 * Exposes the single ImageView of home_frog_eggs_dialog as a public field, with static methods to
 * inflate or attach a binding for that layout. Inflation goes through
 * ViewDataBinding.inflateInternal and attaching through ViewDataBinding.bind, both with this
 * layout resource. Overloads without a component supply DataBindingUtil's default.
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

public abstract class HomeFrogEggsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFrogEggs;

  /**
   * Stores the one view it is given; _localFieldCount passes straight to ViewDataBinding.
   */
  protected HomeFrogEggsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFrogEggs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrogEggs = ivFrogEggs;
  }

  @NonNull
  public static HomeFrogEggsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Setting attachToRoot to true adds the new tree to root, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFrogEggsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFrogEggsDialogBinding>inflateInternal(inflater, R.layout.home_frog_eggs_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFrogEggsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFrogEggsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the root view.
    return ViewDataBinding.<HomeFrogEggsDialogBinding>inflateInternal(inflater, R.layout.home_frog_eggs_dialog, null, false, component);
  }

  public static HomeFrogEggsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFrogEggsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (HomeFrogEggsDialogBinding)bind(component, view, R.layout.home_frog_eggs_dialog);
  }
}
