/*
 * Exposes the five text views of the item_user_vip_center_price layout as final fields and
 * provides static inflate and bind factories for that layout. Each overload without a component
 * argument obtains DataBindingUtil's default component and delegates to the matching overload.
 * That overload passes the layout id to the ViewDataBinding base. The subclass constructor assigns
 * the fields once, and the layout root is not exposed here.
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

public abstract class ItemUserVipCenterPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContentView;

  @NonNull
  public final TextView mNameView;

  @NonNull
  public final TextView mPriceUnitView;

  @NonNull
  public final TextView mPriceView;

  @NonNull
  public final TextView mTipView;

  /**
   * Takes the already-found views in argument order, so the subclass must pass them in exactly
   * this sequence.
   */
  protected ItemUserVipCenterPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mContentView, TextView mNameView, TextView mPriceUnitView, TextView mPriceView,
      TextView mTipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentView = mContentView;
    this.mNameView = mNameView;
    this.mPriceUnitView = mPriceUnitView;
    this.mPriceView = mPriceView;
    this.mTipView = mTipView;
  }

  @NonNull
  public static ItemUserVipCenterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view joins root; otherwise root, if given, only provides
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ItemUserVipCenterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserVipCenterPriceBinding>inflateInternal(inflater, R.layout.item_user_vip_center_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserVipCenterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is detached and gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemUserVipCenterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserVipCenterPriceBinding>inflateInternal(inflater, R.layout.item_user_vip_center_price, null, false, component);
  }

  public static ItemUserVipCenterPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout and casts the base result.
   */
  @Deprecated
  public static ItemUserVipCenterPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserVipCenterPriceBinding)bind(component, view, R.layout.item_user_vip_center_price);
  }
}
