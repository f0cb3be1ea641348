/*
 * Exposes the eight views of item_heartvip_center_price as final typed fields: a ConstraintLayout
 * root, a LinearLayout and six TextViews. Factory methods either inflate the layout or bind an
 * existing view, passing DataBindingUtil's default component when the caller gives none. Every
 * path ends in the base class with the item_heartvip_center_price layout id. The constructor sets
 * each field once from the references a subclass finds in the tree.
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

public abstract class ItemHeartvipCenterPriceBinding extends ViewDataBinding {
  /**
   * The layout's root, filled by the subclass from slot 0, the root slot of its mapped array.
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
   * Parameters follow field order, not the slot order the subclass reads them in.
   */
  protected ItemHeartvipCenterPriceBinding(Object _bindingComponent, View _root,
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
  public static ItemHeartvipCenterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeartvipCenterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding, and a non-null component can supply binding adapters.
    return ViewDataBinding.<ItemHeartvipCenterPriceBinding>inflateInternal(inflater, R.layout.item_heartvip_center_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeartvipCenterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeartvipCenterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeartvipCenterPriceBinding>inflateInternal(inflater, R.layout.item_heartvip_center_price, null, false, component);
  }

  public static ItemHeartvipCenterPriceBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeartvipCenterPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_heartvip_center_price.
    return (ItemHeartvipCenterPriceBinding)bind(component, view, R.layout.item_heartvip_center_price);
  }
}
