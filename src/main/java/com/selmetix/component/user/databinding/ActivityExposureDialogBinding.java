/*
 * Exposes the seven views of the activity_exposure_dialog layout as public final fields on a
 * ViewDataBinding: a close button, a pay button with its price text, a price list, two tip texts
 * and one more text view. Callers get an instance only through the static inflate or bind
 * factories. Each factory ends in inflateInternal or the base bind with
 * R.layout.activity_exposure_dialog, so a concrete subclass finds the views and hands them to the
 * protected constructor. The fields are set once there and never change afterwards.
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

public abstract class ActivityExposureDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton mCloseButton;

  @NonNull
  public final LinearLayout mPayButton;

  @NonNull
  public final TextView mPayPriceView;

  @NonNull
  public final RecyclerView mPriceListView;

  @NonNull
  public final TextView mTipView1;

  @NonNull
  public final TextView mTipView2;

  @NonNull
  public final TextView mUbValue;

  /**
   * Keeps the views that the subclass has already found in the inflated hierarchy.
   * _localFieldCount goes straight to the base class, which uses it to size its observed-field
   * tracking.
   */
  protected ActivityExposureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton mCloseButton, LinearLayout mPayButton, TextView mPayPriceView,
      RecyclerView mPriceListView, TextView mTipView1, TextView mTipView2, TextView mUbValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mPayButton = mPayButton;
    this.mPayPriceView = mPayPriceView;
    this.mPriceListView = mPriceListView;
    this.mTipView1 = mTipView1;
    this.mTipView2 = mTipView2;
    this.mUbValue = mUbValue;
  }

  /**
   * This is the usual entry point when inflating into a parent; it passes the process-wide default
   * binding component.
   */
  @NonNull
  public static ActivityExposureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExposureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root, but the returned binding still
    // points at the views of this layout.
    return ViewDataBinding.<ActivityExposureDialogBinding>inflateInternal(inflater, R.layout.activity_exposure_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExposureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ActivityExposureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExposureDialogBinding>inflateInternal(inflater, R.layout.activity_exposure_dialog, null, false, component);
  }

  public static ActivityExposureDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one. The cast assumes the
   * view was built from activity_exposure_dialog.
   */
  @Deprecated
  public static ActivityExposureDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExposureDialogBinding)bind(component, view, R.layout.activity_exposure_dialog);
  }
}
