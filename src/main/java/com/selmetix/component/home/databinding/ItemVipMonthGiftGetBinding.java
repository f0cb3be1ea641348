/*
 * Holds typed references to four views of the item_vip_month_gift_get layout and offers static
 * factories that inflate that layout or bind to a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil's default component on to the overload that
 * takes one. Those overloads hand the layout id to ViewDataBinding, which creates the concrete
 * binding; that binding then calls the protected constructor. The fields are final and set once
 * there, so they point at the same views for the binding's whole life.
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

import com.selmetix.component.home.R;

public abstract class ItemVipMonthGiftGetBinding extends ViewDataBinding {
  @NonNull
  public final TextView mVmContentView;

  @NonNull
  public final ImageView mVmIconView;

  @NonNull
  public final TextView mVmTipView;

  @NonNull
  public final TextView mVmTitleView;

  /**
   * The views arrive already cast by the subclass; the local field count goes unchanged to
   * ViewDataBinding, which sizes its observer storage from it.
   */
  protected ItemVipMonthGiftGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mVmContentView, ImageView mVmIconView, TextView mVmTipView, TextView mVmTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mVmContentView = mVmContentView;
    this.mVmIconView = mVmIconView;
    this.mVmTipView = mVmTipView;
    this.mVmTitleView = mVmTitleView;
  }

  @NonNull
  public static ItemVipMonthGiftGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path ends in one of the two layout-id calls below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipMonthGiftGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view, which is
    // returned unattached.
    return ViewDataBinding.<ItemVipMonthGiftGetBinding>inflateInternal(inflater, R.layout.item_vip_month_gift_get, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipMonthGiftGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipMonthGiftGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view whose root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ItemVipMonthGiftGetBinding>inflateInternal(inflater, R.layout.item_vip_month_gift_get, null, false, component);
  }

  public static ItemVipMonthGiftGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipMonthGiftGetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds, so the view must be the root of
    // an inflated item_vip_month_gift_get layout for the cast to hold.
    return (ItemVipMonthGiftGetBinding)bind(component, view, R.layout.item_vip_month_gift_get);
  }
}
