/*
 * Declares the bindable shape of the base_item_buy_yue_pkg layout. It exposes two
 * WidthRatioFrameLayouts and four TextViews as final fields and holds a VipPkgBean as its one
 * bindable variable. All inflate and bind overloads end in ViewDataBinding.inflateInternal or bind
 * with that layout ID, and the shorter forms supply DataBindingUtil's default component. setBean
 * is left abstract, so the subclass decides which views the bean drives.
 */
package com.selmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.R;
import com.selmetix.base.bean.VipPkgBean;
import com.selmetix.base.widget.WidthRatioFrameLayout;

public abstract class BaseItemBuyYuePkgBinding extends ViewDataBinding {
  @NonNull
  public final WidthRatioFrameLayout flContent;

  @NonNull
  public final WidthRatioFrameLayout flYouhui;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouhuiDesc;

  /**
   * Holds the bean that the subclass's setBean writes. It is null until a bean is set, and getBean
   * returns it as is.
   */
  @Bindable
  protected VipPkgBean mBean;

  /**
   * The views are stored exactly as passed. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected BaseItemBuyYuePkgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidthRatioFrameLayout flContent, WidthRatioFrameLayout flYouhui, TextView tvMarketPrice,
      TextView tvPrice, TextView tvTitle, TextView tvYouhuiDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flYouhui = flYouhui;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvYouhuiDesc = tvYouhuiDesc;
  }

  public abstract void setBean(@Nullable VipPkgBean bean);

  @Nullable
  public VipPkgBean getBean() {
    return mBean;
  }

  @NonNull
  public static BaseItemBuyYuePkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component as the fourth argument, then follows the same path as the
    // explicit overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseItemBuyYuePkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BaseItemBuyYuePkgBinding>inflateInternal(inflater, R.layout.base_item_buy_yue_pkg, root, attachToRoot, component
        );
  }

  @NonNull
  public static BaseItemBuyYuePkgBinding inflate(@NonNull LayoutInflater inflater) {
    // Replaces the missing component with the default and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseItemBuyYuePkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is unattached and receives no layout
    // parameters from a parent.
    return ViewDataBinding.<BaseItemBuyYuePkgBinding>inflateInternal(inflater, R.layout.base_item_buy_yue_pkg, null, false, component
        );
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static BaseItemBuyYuePkgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseItemBuyYuePkgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of base_item_buy_yue_pkg.
    return (BaseItemBuyYuePkgBinding)bind(component, view, R.layout.base_item_buy_yue_pkg);
  }
}
