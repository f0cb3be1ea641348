/*
 * Exposes the five views of the item_user_vip_heart_benefits layout as final fields: two text
 * views, a FrameLayout, a PAGView and an EaseImageView. It also provides static factories that
 * inflate or wrap that layout. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes this layout id to the ViewDataBinding base. The fields are set once through the protected
 * constructor.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;
import com.selmetix.view.EaseImageView;

import org.libpag.PAGView;

public abstract class ItemUserVipHeartBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBContentView;

  @NonNull
  public final FrameLayout mBIconLayout;

  @NonNull
  public final PAGView mBIconView;

  @NonNull
  public final EaseImageView mBIconView2;

  @NonNull
  public final TextView mBTitleView;

  /**
   * Views must be supplied in this argument order by any subclass.
   */
  protected ItemUserVipHeartBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mBContentView, FrameLayout mBIconLayout, PAGView mBIconView,
      EaseImageView mBIconView2, TextView mBTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBContentView = mBContentView;
    this.mBIconLayout = mBIconLayout;
    this.mBIconView = mBIconView;
    this.mBIconView2 = mBIconView2;
    this.mBTitleView = mBTitleView;
  }

  @NonNull
  public static ItemUserVipHeartBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false uses root, if present, only for layout params.
   */
  @NonNull
  @Deprecated
  public static ItemUserVipHeartBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserVipHeartBenefitsBinding>inflateInternal(inflater, R.layout.item_user_vip_heart_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserVipHeartBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the returned view is detached.
   */
  @NonNull
  @Deprecated
  public static ItemUserVipHeartBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserVipHeartBenefitsBinding>inflateInternal(inflater, R.layout.item_user_vip_heart_benefits, null, false, component);
  }

  public static ItemUserVipHeartBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from item_user_vip_heart_benefits and casts the base result to this
   * type.
   */
  @Deprecated
  public static ItemUserVipHeartBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUserVipHeartBenefitsBinding)bind(component, view, R.layout.item_user_vip_heart_benefits);
  }
}
