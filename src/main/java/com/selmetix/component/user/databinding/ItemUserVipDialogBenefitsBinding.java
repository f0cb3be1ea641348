/*
 * Exposes the five views of the item_user_vip_dialog_benefits layout as final fields: two text
 * views, a FrameLayout, a PAGView and an EaseImageView. It also offers static factories that
 * inflate or wrap that layout. Each overload without a component argument takes DataBindingUtil's
 * default component and delegates to the overload with one. That overload hands the layout id to
 * the ViewDataBinding base. The subclass constructor sets the fields once, and the root is not
 * exposed here.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;
import com.selmetix.view.EaseImageView;

import org.libpag.PAGView;

public abstract class ItemUserVipDialogBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBContentView;

  @NonNull
  public final FrameLayout mBIconLayout;

  @NonNull
  public final PAGView mBIconView;

  @NonNull
  public final EaseImageView mBIconView2;

  @NonNull
  public final TextView mBTitleView;

  /**
   * Expects views in this argument order, so the subclass must cast and pass them to match.
   */
  protected ItemUserVipDialogBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mBContentView, FrameLayout mBIconLayout, PAGView mBIconView,
      EaseImageView mBIconView2, TextView mBTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBContentView = mBContentView;
    this.mBIconLayout = mBIconLayout;
    this.mBIconView = mBIconView;
    this.mBIconView2 = mBIconView2;
    this.mBTitleView = mBTitleView;
  }

  @NonNull
  public static ItemUserVipDialogBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the view is added to root; otherwise root, if given, only lends
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ItemUserVipDialogBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserVipDialogBenefitsBinding>inflateInternal(inflater, R.layout.item_user_vip_dialog_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserVipDialogBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @NonNull
  @Deprecated
  public static ItemUserVipDialogBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserVipDialogBenefitsBinding>inflateInternal(inflater, R.layout.item_user_vip_dialog_benefits, null, false, component);
  }

  public static ItemUserVipDialogBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from item_user_vip_dialog_benefits and casts the base result.
   */
  @Deprecated
  public static ItemUserVipDialogBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUserVipDialogBenefitsBinding)bind(component, view, R.layout.item_user_vip_dialog_benefits);
  }
}
