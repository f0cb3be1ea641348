/*
 * Exposes the views of the fragment_user_detail_five layout as typed, final fields on a
 * ViewDataBinding, so callers reach each view without findViewById. An instance comes from one of
 * the static inflate overloads, which inflate the layout and return its binding, or from bind,
 * which wraps a view tree that is already inflated. Both routes end in the ViewDataBinding
 * machinery. That machinery builds the concrete subclass, which passes each view to the protected
 * constructor, where it is stored once. The class declares no variables or observable state of its
 * own; it only holds view references and offers the factory entry points.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.widget.YFlowLayout;
import com.selmetix.base.widget.YLedTextView;
import com.selmetix.component.home.R;
import com.selmetix.component.home.widget.AlbumLayout;
import com.selmetix.component.home.widget.DynamicLayout;
import com.selmetix.component.home.widget.MbtiLayout;
import com.selmetix.component.home.widget.VideoLayout;
import com.selmetix.view.EaseImageView;
import com.selmetix.view.WidthRatioFrameLayout;

public abstract class FragmentUserDetailFiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLookWechat;

  @NonNull
  public final FrameLayout frAuth;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llAuthLabel;

  @NonNull
  public final LinearLayout llLove;

  @NonNull
  public final LinearLayout mAboutBottomLayout;

  @NonNull
  public final LinearLayout mAboutExpendButton;

  @NonNull
  public final ConstraintLayout mAboutLayout;

  @NonNull
  public final TextView mAboutTitle;

  @NonNull
  public final TextView mAboutView;

  @NonNull
  public final TextView mAgeView;

  @NonNull
  public final AlbumLayout mAlbumLayout;

  @NonNull
  public final AlbumLayout mAlbumLayout2;

  @NonNull
  public final TextView mAuthEmptyView;

  @NonNull
  public final AppCompatImageButton mAuthExpendButton;

  @NonNull
  public final ImageButton mAuthTipButton;

  @NonNull
  public final TextView mAuthView1;

  @NonNull
  public final TextView mAuthView2;

  @NonNull
  public final TextView mAuthView3;

  @NonNull
  public final TextView mAuthView4;

  @NonNull
  public final TextView mAuthView5;

  @NonNull
  public final TextView mAuthView6;

  @NonNull
  public final LinearLayout mBaseInfoLayout;

  @NonNull
  public final DynamicLayout mDynamicLayout;

  @NonNull
  public final TextView mExperienceView;

  @NonNull
  public final TextView mFamilyView;

  @NonNull
  public final AppCompatImageView mHeadBgView;

  @NonNull
  public final FrameLayout mHeadLayoutView;

  @NonNull
  public final EaseImageView mHeadView;

  @NonNull
  public final TextView mHouseCarView;

  @NonNull
  public final YFlowLayout mInfoLayout;

  @NonNull
  public final YFlowLayout mInterestStandardLayout;

  @NonNull
  public final TextView mIpIdView;

  @NonNull
  public final TextView mJobPlanView;

  @NonNull
  public final TextView mMarryView;

  /**
   * mMaskButton and mMaskView are typed as plain View, so callers can use only View methods on
   * them without a cast.
   */
  @NonNull
  public final View mMaskButton;

  @NonNull
  public final View mMaskView;

  @NonNull
  public final MbtiLayout mMbtiInfoLayout;

  @NonNull
  public final TextView mMbtiMatchButton;

  @NonNull
  public final TextView mMoreButton;

  @NonNull
  public final YLedTextView mNameView;

  @NonNull
  public final View mOnlineView;

  @NonNull
  public final TextView mRealNameView;

  @NonNull
  public final TextView mReportButton;

  /**
   * mRootView is an inner LinearLayout, not the binding's root view; getRoot() returns the
   * layout's outermost view, which is a different object.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final View mSlideLikeTip;

  @NonNull
  public final View mSlideUnLikeTip;

  @NonNull
  public final View mSubLoading;

  @NonNull
  public final ImageButton mSuperLikeButton;

  @NonNull
  public final WidthRatioFrameLayout mTopLayout;

  @NonNull
  public final LinearLayout mTopLayout2;

  @NonNull
  public final FrameLayout mTruenessButton;

  @NonNull
  public final TextView mTruenessView;

  @NonNull
  public final VideoLayout mVideoLayout;

  @NonNull
  public final View mVipIcon;

  /**
   * Both RecyclerViews are exposed bare. Nothing in this binding sets an adapter or layout manager
   * on them, so the code using the binding must attach both.
   */
  @NonNull
  public final RecyclerView recyclerBaseInfo;

  @NonNull
  public final RecyclerView recyclerLoveStandard;

  @NonNull
  public final TextView tvAuthContent;

  @NonNull
  public final TextView tvAuthLabel;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final LinearLayout tvLlLookWechat;

  @NonNull
  public final TextView tvWechatName;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout. A subclass must pass them in exactly this order: many share a type, as the six
   * TextViews mAuthView1 to mAuthView6 do, so a swapped pair would still compile and silently bind
   * the wrong views.
   */
  protected FragmentUserDetailFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLookWechat, FrameLayout frAuth, ImageView ivAuth, ImageView ivGuide,
      LinearLayout llAuth, LinearLayout llAuthLabel, LinearLayout llLove,
      LinearLayout mAboutBottomLayout, LinearLayout mAboutExpendButton,
      ConstraintLayout mAboutLayout, TextView mAboutTitle, TextView mAboutView,
      TextView mAgeView, AlbumLayout mAlbumLayout, AlbumLayout mAlbumLayout2,
      TextView mAuthEmptyView, AppCompatImageButton mAuthExpendButton, ImageButton mAuthTipButton,
      TextView mAuthView1, TextView mAuthView2, TextView mAuthView3, TextView mAuthView4,
      TextView mAuthView5, TextView mAuthView6, LinearLayout mBaseInfoLayout,
      DynamicLayout mDynamicLayout, TextView mExperienceView, TextView mFamilyView,
      AppCompatImageView mHeadBgView, FrameLayout mHeadLayoutView, EaseImageView mHeadView,
      TextView mHouseCarView, YFlowLayout mInfoLayout, YFlowLayout mInterestStandardLayout,
      TextView mIpIdView, TextView mJobPlanView, TextView mMarryView, View mMaskButton,
      View mMaskView, MbtiLayout mMbtiInfoLayout, TextView mMbtiMatchButton, TextView mMoreButton,
      YLedTextView mNameView, View mOnlineView, TextView mRealNameView, TextView mReportButton,
      LinearLayout mRootView, NestedScrollView mScrollView, View mSlideLikeTip,
      View mSlideUnLikeTip, View mSubLoading, ImageButton mSuperLikeButton,
      WidthRatioFrameLayout mTopLayout, LinearLayout mTopLayout2, FrameLayout mTruenessButton,
      TextView mTruenessView, VideoLayout mVideoLayout, View mVipIcon,
      RecyclerView recyclerBaseInfo, RecyclerView recyclerLoveStandard, TextView tvAuthContent,
      TextView tvAuthLabel, TextView tvAuthTitle, LinearLayout tvLlLookWechat,
      TextView tvWechatName) {
    // The super call must run first. It records the component and the root view, and it receives
    // the number of observable fields to track, which the subclass shown passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    // References are stored directly with no lookup, so reading a field gives the same view
    // instance that lives in the inflated hierarchy.
    this.btnLookWechat = btnLookWechat;
    this.frAuth = frAuth;
    this.ivAuth = ivAuth;
    this.ivGuide = ivGuide;
    this.llAuth = llAuth;
    this.llAuthLabel = llAuthLabel;
    this.llLove = llLove;
    this.mAboutBottomLayout = mAboutBottomLayout;
    this.mAboutExpendButton = mAboutExpendButton;
    this.mAboutLayout = mAboutLayout;
    this.mAboutTitle = mAboutTitle;
    this.mAboutView = mAboutView;
    this.mAgeView = mAgeView;
    this.mAlbumLayout = mAlbumLayout;
    this.mAlbumLayout2 = mAlbumLayout2;
    this.mAuthEmptyView = mAuthEmptyView;
    this.mAuthExpendButton = mAuthExpendButton;
    this.mAuthTipButton = mAuthTipButton;
    this.mAuthView1 = mAuthView1;
    this.mAuthView2 = mAuthView2;
    this.mAuthView3 = mAuthView3;
    this.mAuthView4 = mAuthView4;
    this.mAuthView5 = mAuthView5;
    this.mAuthView6 = mAuthView6;
    this.mBaseInfoLayout = mBaseInfoLayout;
    this.mDynamicLayout = mDynamicLayout;
    this.mExperienceView = mExperienceView;
    this.mFamilyView = mFamilyView;
    this.mHeadBgView = mHeadBgView;
    this.mHeadLayoutView = mHeadLayoutView;
    this.mHeadView = mHeadView;
    this.mHouseCarView = mHouseCarView;
    this.mInfoLayout = mInfoLayout;
    this.mInterestStandardLayout = mInterestStandardLayout;
    this.mIpIdView = mIpIdView;
    this.mJobPlanView = mJobPlanView;
    this.mMarryView = mMarryView;
    this.mMaskButton = mMaskButton;
    this.mMaskView = mMaskView;
    this.mMbtiInfoLayout = mMbtiInfoLayout;
    this.mMbtiMatchButton = mMbtiMatchButton;
    this.mMoreButton = mMoreButton;
    this.mNameView = mNameView;
    this.mOnlineView = mOnlineView;
    this.mRealNameView = mRealNameView;
    this.mReportButton = mReportButton;
    this.mRootView = mRootView;
    this.mScrollView = mScrollView;
    this.mSlideLikeTip = mSlideLikeTip;
    this.mSlideUnLikeTip = mSlideUnLikeTip;
    this.mSubLoading = mSubLoading;
    this.mSuperLikeButton = mSuperLikeButton;
    this.mTopLayout = mTopLayout;
    this.mTopLayout2 = mTopLayout2;
    this.mTruenessButton = mTruenessButton;
    this.mTruenessView = mTruenessView;
    this.mVideoLayout = mVideoLayout;
    this.mVipIcon = mVipIcon;
    this.recyclerBaseInfo = recyclerBaseInfo;
    this.recyclerLoveStandard = recyclerLoveStandard;
    this.tvAuthContent = tvAuthContent;
    this.tvAuthLabel = tvAuthLabel;
    this.tvAuthTitle = tvAuthTitle;
    this.tvLlLookWechat = tvLlLookWechat;
    this.tvWechatName = tvWechatName;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, which stays
   * null unless the app has set one.
   */
  @NonNull
  public static FragmentUserDetailFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_user_detail_five and returns its binding. With attachToRoot true,
   * the inflated hierarchy is added to root. With false, root, if given, only supplies layout
   * parameters for the outermost view.
   */
  @NonNull
  @Deprecated
  public static FragmentUserDetailFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDetailFiveBinding>inflateInternal(inflater, R.layout.fragment_user_detail_five, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static FragmentUserDetailFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the outermost view's layout_* attributes with
    // no parent to resolve against, so they are dropped. The caller must supply layout parameters
    // when adding the view.
    return ViewDataBinding.<FragmentUserDetailFiveBinding>inflateInternal(inflater, R.layout.fragment_user_detail_five, null, false, component);
  }

  /**
   * Wraps an already inflated tree using the default component. The view passed must be the root
   * of this layout.
   */
  public static FragmentUserDetailFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailFiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the fragment_user_detail_five layout id, then casts the result to
    // this abstract type, so callers see only the fields declared here.
    return (FragmentUserDetailFiveBinding)bind(component, view, R.layout.fragment_user_detail_five);
  }
}
