/*
 * Gives typed access to the views of the base_dialog_payment layout: a price text, an agreement
 * text, separate payment-method buttons, a pay button and a close image. It creates the binding by
 * inflating the layout or by binding a view that already exists. The inflate and bind overloads
 * without a component add DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms, which pass R.layout.base_dialog_payment to ViewDataBinding.
 */
package com.selmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.R;

public abstract class BaseDialogPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAgreementView;

  @NonNull
  public final TextView mAliPayButton;

  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final TextView mPayButton;

  @NonNull
  public final TextView mPriceView;

  @NonNull
  public final TextView mWxPayButton;

  /**
   * Five of the six views are TextViews: mAgreementView, mAliPayButton, mPayButton, mPriceView and
   * mWxPayButton. Only argument position decides which field gets which view, so reordering them
   * in a subclass call would compile but wire the wrong view to each field.
   */
  protected BaseDialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAgreementView, TextView mAliPayButton, ImageView mCloseButton, TextView mPayButton,
      TextView mPriceView, TextView mWxPayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAgreementView = mAgreementView;
    this.mAliPayButton = mAliPayButton;
    this.mCloseButton = mCloseButton;
    this.mPayButton = mPayButton;
    this.mPriceView = mPriceView;
    this.mWxPayButton = mWxPayButton;
  }

  @NonNull
  public static BaseDialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent). That then becomes inflateInternal(inflater, R.layout.base_dialog_payment,
    // parent, false, defaultComponent), so parent supplies layout params but the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogPaymentBinding>inflateInternal(inflater, R.layout.base_dialog_payment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogPaymentBinding>inflateInternal(inflater, R.layout.base_dialog_payment, null, false, component);
  }

  public static BaseDialogPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseDialogPaymentBinding)bind(component, view, R.layout.base_dialog_payment);
  }
}
