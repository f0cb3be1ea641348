/*
 * Exposes typed, final references to the views of the home_fragment_five layout, plus static
 * factories that inflate that layout or wrap a root inflated earlier. Every factory ends in a
 * ViewDataBinding helper given this layout id, and the library builds the concrete subclass whose
 * constructor fills the fields, so callers never look views up by id. Overloads without a
 * component use DataBindingUtil's default one, and the deprecated overloads take it explicitly.
 * The class declares no layout variables, so it acts only as a view holder.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;
import com.selmetix.component.home.widget.FloatControlLayout;
import com.selmetix.component.home.widget.HomeFiveLimitedTimeLayout;
import com.selmetix.component.home.widget.SlideRecyclerView;
import com.selmetix.component.home.widget.UserDetailFiveTipLayout;

import org.libpag.PAGView;

public abstract class HomeFragmentFiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll0Buy;

  @NonNull
  public final View mBadge;

  @NonNull
  public final LinearLayout mBottomBar;

  @NonNull
  public final ImageButton mChatButton;

  @NonNull
  public final TextView mChoice;

  @NonNull
  public final ImageButton mCloseAdsButton;

  @NonNull
  public final TextView mEmptyView;

  @NonNull
  public final LinearLayout mErrorLayout;

  @NonNull
  public final TextView mErrorTipView;

  @NonNull
  public final TextView mErrorTipView2;

  @NonNull
  public final TextView mErrorView;

  @NonNull
  public final ImageButton mFilterButton;

  @NonNull
  public final FloatControlLayout mFloatControlLayout;

  @NonNull
  public final ImageButton mLikeButton;

  @NonNull
  public final HomeFiveLimitedTimeLayout mLimitedLayout;

  @NonNull
  public final PAGView mLoadingView;

  @NonNull
  public final UserDetailFiveTipLayout mMatchTipLayout;

  @NonNull
  public final ImageButton mPreferenceButton;

  @NonNull
  public final ImageView mSendFlowerAnimView;

  @NonNull
  public final ImageButton mSendFlowerButton;

  @NonNull
  public final TextView mTitleView;

  @NonNull
  public final ConstraintLayout mToolBar;

  @NonNull
  public final View mToolBarMask;

  @NonNull
  public final ImageButton mUnLikeButton;

  @NonNull
  public final SlideRecyclerView mUserList;

  @NonNull
  public final TextView tvLabel;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass feeds each one from
   * its own slot of the mapped view array, so adding or removing a view means changing this
   * signature and that call together.
   */
  protected HomeFragmentFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll0Buy, View mBadge, LinearLayout mBottomBar, ImageButton mChatButton,
      TextView mChoice, ImageButton mCloseAdsButton, TextView mEmptyView,
      LinearLayout mErrorLayout, TextView mErrorTipView, TextView mErrorTipView2,
      TextView mErrorView, ImageButton mFilterButton, FloatControlLayout mFloatControlLayout,
      ImageButton mLikeButton, HomeFiveLimitedTimeLayout mLimitedLayout, PAGView mLoadingView,
      UserDetailFiveTipLayout mMatchTipLayout, ImageButton mPreferenceButton,
      ImageView mSendFlowerAnimView, ImageButton mSendFlowerButton, TextView mTitleView,
      ConstraintLayout mToolBar, View mToolBarMask, ImageButton mUnLikeButton,
      SlideRecyclerView mUserList, TextView tvLabel) {
    // The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll0Buy = ll0Buy;
    this.mBadge = mBadge;
    this.mBottomBar = mBottomBar;
    this.mChatButton = mChatButton;
    this.mChoice = mChoice;
    this.mCloseAdsButton = mCloseAdsButton;
    this.mEmptyView = mEmptyView;
    this.mErrorLayout = mErrorLayout;
    this.mErrorTipView = mErrorTipView;
    this.mErrorTipView2 = mErrorTipView2;
    this.mErrorView = mErrorView;
    this.mFilterButton = mFilterButton;
    this.mFloatControlLayout = mFloatControlLayout;
    this.mLikeButton = mLikeButton;
    this.mLimitedLayout = mLimitedLayout;
    this.mLoadingView = mLoadingView;
    this.mMatchTipLayout = mMatchTipLayout;
    this.mPreferenceButton = mPreferenceButton;
    this.mSendFlowerAnimView = mSendFlowerAnimView;
    this.mSendFlowerButton = mSendFlowerButton;
    this.mTitleView = mTitleView;
    this.mToolBar = mToolBar;
    this.mToolBarMask = mToolBarMask;
    this.mUnLikeButton = mUnLikeButton;
    this.mUserList = mUserList;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static HomeFragmentFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // As with LayoutInflater.inflate, parent supplies the root's layout params even when
    // attachToParent is false, and true also adds the root to parent.
    return ViewDataBinding.<HomeFragmentFiveBinding>inflateInternal(inflater, R.layout.home_fragment_five, parent, attachToParent, component);
  }

  @NonNull
  public static HomeFragmentFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so
    // whoever adds getRoot() to a container must supply them.
    return ViewDataBinding.<HomeFragmentFiveBinding>inflateInternal(inflater, R.layout.home_fragment_five, null, false, component);
  }

  @NonNull
  public static HomeFragmentFiveBinding bind(@NonNull View view) {
    // Adopts a view already inflated from home_fragment_five instead of inflating again. The view
    // has to be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentFiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns ViewDataBinding, so the cast is needed. The layout id selects which
    // subclass it creates.
    return (HomeFragmentFiveBinding)bind(component, view, R.layout.home_fragment_five);
  }
}
