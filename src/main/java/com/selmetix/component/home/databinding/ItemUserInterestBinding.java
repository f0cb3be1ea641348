/*
 * Gives typed access to the icon, title and info views of the item_user_interest layout and ways
 * to obtain a binding for it. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout resource, and the
 * subclass supplies the three views to the protected constructor, which keeps them in final
 * fields.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class ItemUserInterestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIconView;

  @NonNull
  public final LinearLayout mInfoLayout;

  @NonNull
  public final TextView mTitleView;

  /**
   * The parameters are alphabetical by field name, so the subclass must pass the views in this
   * order.
   */
  protected ItemUserInterestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mIconView, LinearLayout mInfoLayout, TextView mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIconView = mIconView;
    this.mInfoLayout = mInfoLayout;
    this.mTitleView = mTitleView;
  }

  @NonNull
  public static ItemUserInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree joins root; when false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemUserInterestBinding>inflateInternal(inflater, R.layout.item_user_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is created detached.
    return ViewDataBinding.<ItemUserInterestBinding>inflateInternal(inflater, R.layout.item_user_interest, null, false, component);
  }

  public static ItemUserInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must root an item_user_interest tree for the cast to hold.
    return (ItemUserInterestBinding)bind(component, view, R.layout.item_user_interest);
  }
}
