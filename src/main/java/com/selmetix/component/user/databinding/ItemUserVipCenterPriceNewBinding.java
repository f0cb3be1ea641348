/*
 * Exposes the eight views of the item_user_vip_center_price_new layout, including its
 * ConstraintLayout root, as final fields, and provides static inflate and bind factories for that
 * layout. Each overload without a component argument uses DataBindingUtil's default component and
 * forwards to the overload that accepts one. That overload passes the layout id to the
 * ViewDataBinding base. The subclass constructor sets each field once, and the fields are never
 * reassigned.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public abstract class ItemUserVipCenterPriceNewBinding extends ViewDataBinding {
  /**
   * Layout root; the subclass reads it from slot 0 of its mapped view array.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView mPriceView;

  @NonNull
  public final TextView mPriceView2;

  @NonNull
  public final TextView mSendTipView;

  @NonNull
  public final TextView mValueView;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvUnderDes;

  /**
   * Views arrive in this argument order, which the subclass's casts must follow; the subclass
   * passes 0 for _localFieldCount.
   */
  protected ItemUserVipCenterPriceNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, LinearLayout llPrice, TextView mPriceView,
      TextView mPriceView2, TextView mSendTipView, TextView mValueView, TextView tvDes1,
      TextView tvUnderDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llPrice = llPrice;
    this.mPriceView = mPriceView;
    this.mPriceView2 = mPriceView2;
    this.mSendTipView = mSendTipView;
    this.mValueView = mValueView;
    this.tvDes1 = tvDes1;
    this.tvUnderDes = tvUnderDes;
  }

  @NonNull
  public static ItemUserVipCenterPriceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new view to root; false uses root, if present, only for layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ItemUserVipCenterPriceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserVipCenterPriceNewBinding>inflateInternal(inflater, R.layout.item_user_vip_center_price_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserVipCenterPriceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attaching, so the returned view stands alone.
   */
  @NonNull
  @Deprecated
  public static ItemUserVipCenterPriceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserVipCenterPriceNewBinding>inflateInternal(inflater, R.layout.item_user_vip_center_price_new, null, false, component);
  }

  public static ItemUserVipCenterPriceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_user_vip_center_price_new and casts the base result.
   */
  @Deprecated
  public static ItemUserVipCenterPriceNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUserVipCenterPriceNewBinding)bind(component, view, R.layout.item_user_vip_center_price_new);
  }
}
