/*
 * Gives final references to nine id-carrying views of the activity_send_flower_ub_coin_dialog
 * layout: buttons, a price RecyclerView, an EaseImageView header and several text and container
 * views. Static factories inflate or wrap that layout, each ending in
 * ViewDataBinding.inflateInternal or bind with its layout id. The subclass supplies the views to
 * the protected constructor in parameter order.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.component.user.R;
import com.selmetix.view.EaseImageView;

public abstract class ActivitySendFlowerUbCoinDialogBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, not in layout order; the subclass's slot numbers connect
   * each field to its view.
   */
  @NonNull
  public final ImageButton mCloseButton;

  @NonNull
  public final LinearLayout mLlSendFlowerMsg;

  @NonNull
  public final LinearLayout mLlUbValue;

  @NonNull
  public final TextView mPayButton;

  /**
   * A RecyclerView from the AndroidX library; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView mPriceListView;

  @NonNull
  public final EaseImageView mSendFlowerHeader;

  @NonNull
  public final TextView mTipView;

  @NonNull
  public final TextView mUbNeedValue;

  @NonNull
  public final TextView mUbValue;

  /**
   * Takes the nine views positionally. Several share the TextView or LinearLayout type, so the
   * subclass must keep the exact order or views land in the wrong fields.
   */
  protected ActivitySendFlowerUbCoinDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton mCloseButton, LinearLayout mLlSendFlowerMsg,
      LinearLayout mLlUbValue, TextView mPayButton, RecyclerView mPriceListView,
      EaseImageView mSendFlowerHeader, TextView mTipView, TextView mUbNeedValue,
      TextView mUbValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mLlSendFlowerMsg = mLlSendFlowerMsg;
    this.mLlUbValue = mLlUbValue;
    this.mPayButton = mPayButton;
    this.mPriceListView = mPriceListView;
    this.mSendFlowerHeader = mSendFlowerHeader;
    this.mTipView = mTipView;
    this.mUbNeedValue = mUbNeedValue;
    this.mUbValue = mUbValue;
  }

  /**
   * Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySendFlowerUbCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendFlowerUbCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_send_flower_ub_coin_dialog and returns the binding built for it.
    return ViewDataBinding.<ActivitySendFlowerUbCoinDialogBinding>inflateInternal(inflater, R.layout.activity_send_flower_ub_coin_dialog, root, attachToRoot, component);
  }

  /**
   * Parentless variant: a null root and attachToRoot false, via the two-argument overload.
   */
  @NonNull
  public static ActivitySendFlowerUbCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendFlowerUbCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendFlowerUbCoinDialogBinding>inflateInternal(inflater, R.layout.activity_send_flower_ub_coin_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivitySendFlowerUbCoinDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendFlowerUbCoinDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the superclass which binding to build, and the cast relies on that id
    // mapping to this class.
    return (ActivitySendFlowerUbCoinDialogBinding)bind(component, view, R.layout.activity_send_flower_ub_coin_dialog);
  }
}
