/*
 * Holds typed references to the views of the item_user_ub_coin_new layout and offers static
 * factories that produce a binding, either by inflating that layout or by wrapping a view already
 * inflated from it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the matching overload that takes one. That
 * overload hands the layout id to the ViewDataBinding base. The subclass constructor fills the
 * eight final view fields once, and they are never reassigned.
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

public abstract class ItemUserUbCoinNewBinding extends ViewDataBinding {
  /**
   * Root container of the layout; the subclass takes it from slot 0 of its mapped view array.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llCoin;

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
  public final TextView tvUnderDes;

  /**
   * Receives views already found in the inflated tree, in this exact argument order; the subclass
   * passes 0 for _localFieldCount.
   */
  protected ItemUserUbCoinNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, LinearLayout llCoin, LinearLayout llPrice, TextView mPriceView,
      TextView mPriceView2, TextView mSendTipView, TextView mValueView, TextView tvUnderDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llCoin = llCoin;
    this.llPrice = llPrice;
    this.mPriceView = mPriceView;
    this.mPriceView2 = mPriceView2;
    this.mSendTipView = mSendTipView;
    this.mValueView = mValueView;
    this.tvUnderDes = tvUnderDes;
  }

  @NonNull
  public static ItemUserUbCoinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise root, if present, only
   * supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ItemUserUbCoinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserUbCoinNewBinding>inflateInternal(inflater, R.layout.item_user_ub_coin_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserUbCoinNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static ItemUserUbCoinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserUbCoinNewBinding>inflateInternal(inflater, R.layout.item_user_ub_coin_new, null, false, component);
  }

  public static ItemUserUbCoinNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from item_user_ub_coin_new and casts the base result to this
   * type.
   */
  @Deprecated
  public static ItemUserUbCoinNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserUbCoinNewBinding)bind(component, view, R.layout.item_user_ub_coin_new);
  }
}
