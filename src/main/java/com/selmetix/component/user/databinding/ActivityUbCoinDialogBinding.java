/*
 * Typed view holder for the activity_ub_coin_dialog layout. The constructor stores the close
 * button, pay button, price list, tip text and value text as final fields. The static inflate and
 * bind methods create or attach an instance through ViewDataBinding, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selmetix.component.user.R;

public abstract class ActivityUbCoinDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final TextView mPayButton;

  @NonNull
  public final RecyclerView mPriceListView;

  @NonNull
  public final TextView mTipView;

  @NonNull
  public final TextView mUbValue;

  /**
   * _localFieldCount is the number of observed sources the subclass tracks; the views arrive
   * already cast from the subclass's slot array.
   */
  protected ActivityUbCoinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mCloseButton, TextView mPayButton, RecyclerView mPriceListView, TextView mTipView, TextView mUbValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mPayButton = mPayButton;
    this.mPriceListView = mPriceListView;
    this.mTipView = mTipView;
    this.mUbValue = mUbValue;
  }

  @NonNull
  public static ActivityUbCoinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUbCoinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here; with attachToRoot false, root only supplies layout params for
    // the new root view.
    return ViewDataBinding.<ActivityUbCoinDialogBinding>inflateInternal(inflater, R.layout.activity_ub_coin_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUbCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUbCoinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root has no parent layout params and is attached nowhere; the
    // caller must add it.
    return ViewDataBinding.<ActivityUbCoinDialogBinding>inflateInternal(inflater, R.layout.activity_ub_coin_dialog, null, false, component);
  }

  public static ActivityUbCoinDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUbCoinDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick this layout's binding, so the cast holds only for a view
    // that is the root of this layout.
    return (ActivityUbCoinDialogBinding)bind(component, view, R.layout.activity_ub_coin_dialog);
  }
}
