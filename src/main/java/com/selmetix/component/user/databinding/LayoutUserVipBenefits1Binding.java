/*
 * Gives typed access to three views of layout_user_vip_benefits_1: the EaseImageView mBIconView
 * and the TextViews mBTitleView and mBContentView. A binding is created by inflating the layout
 * through an inflate overload or by wrapping already inflated views with bind. Either way,
 * ViewDataBinding receives this layout's id, and the subclass fills the three final fields through
 * the protected constructor.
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
import com.selmetix.view.EaseImageView;

public abstract class LayoutUserVipBenefits1Binding extends ViewDataBinding {

  @NonNull
  public final TextView mBContentView;

  @NonNull
  public final EaseImageView mBIconView;

  @NonNull
  public final TextView mBTitleView;

  /**
   * Receives the views already cast by the subclass; the layout's root view is not stored here and
   * is reached through getRoot.
   */
  protected LayoutUserVipBenefits1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBContentView, EaseImageView mBIconView, TextView mBTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBContentView = mBContentView;
    this.mBIconView = mBIconView;
    this.mBTitleView = mBTitleView;
  }

  @NonNull
  public static LayoutUserVipBenefits1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, attaching to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserVipBenefits1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserVipBenefits1Binding>inflateInternal(inflater, R.layout.layout_user_vip_benefits_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserVipBenefits1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserVipBenefits1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<LayoutUserVipBenefits1Binding>inflateInternal(inflater, R.layout.layout_user_vip_benefits_1, null, false, component);
  }

  public static LayoutUserVipBenefits1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserVipBenefits1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserVipBenefits1Binding)bind(component, view, R.layout.layout_user_vip_benefits_1);
  }
}
