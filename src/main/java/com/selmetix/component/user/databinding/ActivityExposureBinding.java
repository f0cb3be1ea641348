/*
 * Declares typed view handles for the activity_exposure layout and the static factories that
 * inflate it or attach to it. Inflate overloads end in inflateInternal and bind overloads in
 * ViewDataBinding.bind, both with R.layout.activity_exposure. The concrete subclass supplies all
 * thirteen views through the protected constructor. The fields are final and set once, so callers
 * read views from them instead of looking them up.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.component.user.R;
import com.selmetix.view.EaseImageView;
import com.selmetix.view.TitleBar;

public abstract class ActivityExposureBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final LinearLayout mPayButton;

  @NonNull
  public final TextView mPayPriceView;

  /**
   * Because this is a RecyclerView, it shows nothing until a caller sets a layout manager and an
   * adapter on it.
   */
  @NonNull
  public final RecyclerView mPriceListView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView mUbValue;

  @NonNull
  public final TextView mUseButton;

  @NonNull
  public final LinearLayout mUseUpLayout;

  @NonNull
  public final TextView mUseUpTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExposureNum;

  @NonNull
  public final TextView tvExposureUnit;

  @NonNull
  public final TextView tvTimeTip;

  /**
   * Stores the views in parameter order. The layout root is not among them, so it is reachable
   * only through getRoot().
   */
  protected ActivityExposureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EaseImageView ivAvatar, LinearLayout mPayButton, TextView mPayPriceView,
      RecyclerView mPriceListView, NestedScrollView mScrollView, TextView mUbValue,
      TextView mUseButton, LinearLayout mUseUpLayout, TextView mUseUpTime,
      TitleBar titleBar, TextView tvExposureNum, TextView tvExposureUnit, TextView tvTimeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.mPayButton = mPayButton;
    this.mPayPriceView = mPayPriceView;
    this.mPriceListView = mPriceListView;
    this.mScrollView = mScrollView;
    this.mUbValue = mUbValue;
    this.mUseButton = mUseButton;
    this.mUseUpLayout = mUseUpLayout;
    this.mUseUpTime = mUseUpTime;
    this.titleBar = titleBar;
    this.tvExposureNum = tvExposureNum;
    this.tvExposureUnit = tvExposureUnit;
    this.tvTimeTip = tvTimeTip;
  }

  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null, its layout params are applied to the new root view, and the view is
   * added to root only if attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExposureBinding>inflateInternal(inflater, R.layout.activity_exposure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExposureBinding>inflateInternal(inflater, R.layout.activity_exposure, null, false, component);
  }

  /**
   * Binds views already inflated from activity_exposure rather than inflating new ones.
   */
  public static ActivityExposureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExposureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when ViewDataBinding.bind produces a binding of this type for the
    // given view and layout id.
    return (ActivityExposureBinding)bind(component, view, R.layout.activity_exposure);
  }
}
