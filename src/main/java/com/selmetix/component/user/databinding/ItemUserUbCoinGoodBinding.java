/*
 * Abstract binding for the coin goods item layout, holding its price, send-tip and value TextViews
 * as final fields that the subclass constructor sets once. All inflate overloads end in
 * inflateInternal with item_user_ub_coin_good. The bind overloads find the binding for a view
 * already inflated from that layout. Overloads without a component use DataBindingUtil's default
 * one.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.user.R;

public abstract class ItemUserUbCoinGoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView mPriceView;

  @NonNull
  public final TextView mSendTipView;

  @NonNull
  public final TextView mValueView;

  /**
   * Parameters run price, send-tip, value, the opposite of the slot numbers 3, 2, 1 that the
   * subclass maps them from.
   */
  protected ItemUserUbCoinGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mPriceView, TextView mSendTipView, TextView mValueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPriceView = mPriceView;
    this.mSendTipView = mSendTipView;
    this.mValueView = mValueView;
  }

  @NonNull
  public static ItemUserUbCoinGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserUbCoinGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserUbCoinGoodBinding>inflateInternal(inflater, R.layout.item_user_ub_coin_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserUbCoinGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as passing null and false to the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserUbCoinGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserUbCoinGoodBinding>inflateInternal(inflater, R.layout.item_user_ub_coin_good, null, false, component);
  }

  public static ItemUserUbCoinGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserUbCoinGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_ub_coin_good, which is the layout id
    // given to the lookup.
    return (ItemUserUbCoinGoodBinding)bind(component, view, R.layout.item_user_ub_coin_good);
  }
}
