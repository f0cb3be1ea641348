/*
 * Gives typed handles to the close image, the title text view tvTille and a RecyclerView in the
 * dialog_user_tag_list layout, and offers static factories to inflate that layout or wrap a view
 * already inflated from it. Overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.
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
import com.selmetix.component.home.R;

public abstract class DialogUserTagListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTille;

  /**
   * Subclasses pass the three views already located; the base class keeps the component, root and
   * observable field count.
   */
  protected DialogUserTagListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mCloseButton, RecyclerView recyclerView, TextView tvTille) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.recyclerView = recyclerView;
    this.tvTille = tvTille;
  }

  @NonNull
  public static DialogUserTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout params,
    // and a null root supplies none.
    return ViewDataBinding.<DialogUserTagListBinding>inflateInternal(inflater, R.layout.dialog_user_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so no container layout params apply and the root stays detached.
    return ViewDataBinding.<DialogUserTagListBinding>inflateInternal(inflater, R.layout.dialog_user_tag_list, null, false, component);
  }

  public static DialogUserTagListBinding bind(@NonNull View view) {
    // Wraps a view inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives the layout id to ViewDataBinding's static bind and casts the result.
    return (DialogUserTagListBinding)bind(component, view, R.layout.dialog_user_tag_list);
  }
}
