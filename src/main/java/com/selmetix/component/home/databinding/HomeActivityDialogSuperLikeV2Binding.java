/*
 * Holds typed references to the ten views of the home_activity_dialog_super_like_v2 layout and
 * offers static ways to create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument pass DataBindingUtil's default
 * one. The constructor only stores views that were already found, so a subclass does the mapping
 * from the view tree.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;
import com.selmetix.view.LimitedNotAllowedEmojiEditText;

public abstract class HomeActivityDialogSuperLikeV2Binding extends ViewDataBinding {
  @NonNull
  public final LimitedNotAllowedEmojiEditText et;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llUpgradeVip;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountDesc;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUpgradeUcoinPay;

  @NonNull
  public final TextView tvVipSend;

  /**
   * Views arrive in alphabetical field order and are kept as given; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected HomeActivityDialogSuperLikeV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LimitedNotAllowedEmojiEditText et, ImageView ivBg, ImageView ivClose, LinearLayout llUpgradeVip, LinearLayout llVip, TextView tvCount, TextView tvCountDesc, TextView tvUpgrade, TextView tvUpgradeUcoinPay, TextView tvVipSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llUpgradeVip = llUpgradeVip;
    this.llVip = llVip;
    this.tvCount = tvCount;
    this.tvCountDesc = tvCountDesc;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeUcoinPay = tvUpgradeUcoinPay;
    this.tvVipSend = tvVipSend;
  }

  @NonNull
  public static HomeActivityDialogSuperLikeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot set to true adds the inflated tree to root; the binding
    // is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityDialogSuperLikeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityDialogSuperLikeV2Binding>inflateInternal(inflater, R.layout.home_activity_dialog_super_like_v2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityDialogSuperLikeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityDialogSuperLikeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityDialogSuperLikeV2Binding>inflateInternal(inflater, R.layout.home_activity_dialog_super_like_v2, null, false, component);
  }

  public static HomeActivityDialogSuperLikeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityDialogSuperLikeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout; the layout id tells the lookup which
    // binding to build.
    return (HomeActivityDialogSuperLikeV2Binding)bind(component, view, R.layout.home_activity_dialog_super_like_v2);
  }
}
