/*
 * Abstract typed binding for the msg_fragment_msg_v3 layout. It holds 18 views as final fields and
 * declares no bindable variables, so nothing in this layout is bound from data. Every inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.msg_fragment_msg_v3 and casts the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass maps the views out of the
 * inflated tree and hands them to the protected constructor in a fixed parameter order.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.widget.ExposureLayoutV8;
import com.selmetix.component.msg.widget.VipTryFloatButton;
import com.selmetix.view.BadgeView;

public abstract class MsgFragmentMsgV3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotify;

  @NonNull
  public final ImageView ivNotifyIcon;

  /**
   * Here the LoadingLayout is an inner view, not the root. The subclass keeps the root separately.
   */
  @NonNull
  public final LoadingLayout layoutLoading;

  @NonNull
  public final VipTryFloatButton m0TryVipButton;

  @NonNull
  public final RadioButton mAllTab;

  @NonNull
  public final ImageButton mClearButton;

  @NonNull
  public final ExposureLayoutV8 mExposureLayout;

  @NonNull
  public final BadgeView mFriendsBadge;

  @NonNull
  public final ImageButton mFriendsButton;

  @NonNull
  public final RadioButton mNewTab;

  /**
   * The new and reply tabs each have their own BadgeView field, separate from the RadioButton for
   * the tab.
   */
  @NonNull
  public final BadgeView mNewTabBadge;

  @NonNull
  public final RadioButton mReplyTab;

  @NonNull
  public final BadgeView mReplyTabBadge;

  @NonNull
  public final ImageButton mSetButton;

  @NonNull
  public final RadioGroup mTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvToset;

  /**
   * The arguments must arrive in exactly this order, because each one is assigned to the field of
   * the same name. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected MsgFragmentMsgV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNotify, ImageView ivNotifyIcon, LoadingLayout layoutLoading,
      VipTryFloatButton m0TryVipButton, RadioButton mAllTab, ImageButton mClearButton,
      ExposureLayoutV8 mExposureLayout, BadgeView mFriendsBadge, ImageButton mFriendsButton,
      RadioButton mNewTab, BadgeView mNewTabBadge, RadioButton mReplyTab,
      BadgeView mReplyTabBadge, ImageButton mSetButton, RadioGroup mTabLayout,
      RecyclerView recyclerView, TextView tvDes, TextView tvToset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotify = clNotify;
    this.ivNotifyIcon = ivNotifyIcon;
    this.layoutLoading = layoutLoading;
    this.m0TryVipButton = m0TryVipButton;
    this.mAllTab = mAllTab;
    this.mClearButton = mClearButton;
    this.mExposureLayout = mExposureLayout;
    this.mFriendsBadge = mFriendsBadge;
    this.mFriendsButton = mFriendsButton;
    this.mNewTab = mNewTab;
    this.mNewTabBadge = mNewTabBadge;
    this.mReplyTab = mReplyTab;
    this.mReplyTabBadge = mReplyTabBadge;
    this.mSetButton = mSetButton;
    this.mTabLayout = mTabLayout;
    this.recyclerView = recyclerView;
    this.tvDes = tvDes;
    this.tvToset = tvToset;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. This overload uses the
   * default component.
   */
  @NonNull
  public static MsgFragmentMsgV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the v3 message layout and returns its binding object, typed as this class.
   */
  @NonNull
  @Deprecated
  public static MsgFragmentMsgV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgFragmentMsgV3Binding>inflateInternal(inflater, R.layout.msg_fragment_msg_v3, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view and without attaching.
   */
  @NonNull
  public static MsgFragmentMsgV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the result stays detached.
   */
  @NonNull
  @Deprecated
  public static MsgFragmentMsgV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgFragmentMsgV3Binding>inflateInternal(inflater, R.layout.msg_fragment_msg_v3, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  public static MsgFragmentMsgV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the v3 layout id. A view from another layout does not yield this type.
   */
  @Deprecated
  public static MsgFragmentMsgV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (MsgFragmentMsgV3Binding)bind(component, view, R.layout.msg_fragment_msg_v3);
  }
}
