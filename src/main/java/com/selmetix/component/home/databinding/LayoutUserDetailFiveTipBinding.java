/*
 * Holds typed references to five views of the layout_user_detail_five_tip layout: a plain View,
 * two EaseImageViews and two TextViews. Static factories inflate that layout or bind to a view
 * already inflated from it. Each overload without a component argument forwards DataBindingUtil's
 * default component to its counterpart. The counterparts give the layout id to ViewDataBinding,
 * which creates the concrete binding; its constructor casts each view and assigns these final
 * fields once.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;
import com.selmetix.view.EaseImageView;

public abstract class LayoutUserDetailFiveTipBinding extends ViewDataBinding {
  @NonNull
  public final View gmContent;

  @NonNull
  public final EaseImageView mSelfAvatar;

  @NonNull
  public final TextView mSubContent;

  @NonNull
  public final EaseImageView mTargetAvatar;

  @NonNull
  public final TextView mTargetName;

  /**
   * The subclass passes the views already cast, in this parameter order; the local field count
   * goes unchanged to ViewDataBinding.
   */
  protected LayoutUserDetailFiveTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View gmContent, EaseImageView mSelfAvatar, TextView mSubContent,
      EaseImageView mTargetAvatar, TextView mTargetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gmContent = gmContent;
    this.mSelfAvatar = mSelfAvatar;
    this.mSubContent = mSubContent;
    this.mTargetAvatar = mTargetAvatar;
    this.mTargetName = mTargetName;
  }

  @NonNull
  public static LayoutUserDetailFiveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path ends in a call that carries the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserDetailFiveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the new view is returned
    // detached.
    return ViewDataBinding.<LayoutUserDetailFiveTipBinding>inflateInternal(inflater, R.layout.layout_user_detail_five_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserDetailFiveTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserDetailFiveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout's root layout params unresolved.
    return ViewDataBinding.<LayoutUserDetailFiveTipBinding>inflateInternal(inflater, R.layout.layout_user_detail_five_tip, null, false, component);
  }

  public static LayoutUserDetailFiveTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDetailFiveTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_user_detail_five_tip, because the layout id decides which
    // binding is built and cast.
    return (LayoutUserDetailFiveTipBinding)bind(component, view, R.layout.layout_user_detail_five_tip);
  }
}
