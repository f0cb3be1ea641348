/*
 * Gives typed access to the 26 views of the fragment_user_vip_heart layout, with a LoadingLayout
 * as the root view. The views include a NestedScrollView, two sets of head image, name and text
 * views, a limited-time label and a price list. It also holds a benefits area with a YFlowLayout,
 * a second list and expand and collect buttons, a like-count row with four tip images, a commit
 * button, and mVipXieYi and mXuFeiXieYi. The inflate methods create the layout and the bind
 * methods attach to a view already inflated from it. Both return an instance whose final fields
 * point at those views for the life of the binding.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.widget.InnerRecyclerView;
import com.selmetix.base.widget.YFlowLayout;
import com.selmetix.component.user.R;
import com.selmetix.view.EaseImageView;

/**
 * Abstract, so callers get instances only through inflate or bind; a subclass supplies the views
 * found in the tree.
 */
public abstract class FragmentUserVipHeartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivTip3;

  @NonNull
  public final ImageView ivTip4;

  @NonNull
  public final LinearLayout llLikeNum;

  @NonNull
  public final LinearLayout llVipHeart;

  @NonNull
  public final FrameLayout mBenefitsCollectButton;

  @NonNull
  public final FrameLayout mBenefitsExpandButton;

  @NonNull
  public final YFlowLayout mBenefitsLayout;

  @NonNull
  public final LinearLayout mBenefitsLayout2;

  @NonNull
  public final LinearLayout mBenefitsTitleView;

  @NonNull
  public final TextView mContentView1;

  @NonNull
  public final EaseImageView mHeadView1;

  @NonNull
  public final EaseImageView mHeadView2;

  @NonNull
  public final NestedScrollView mHeartScrollView;

  @NonNull
  public final TextView mLimitedTimeView;

  @NonNull
  public final LoadingLayout mLoadingLayout;

  @NonNull
  public final TextView mNameView1;

  @NonNull
  public final TextView mNameView2;

  @NonNull
  public final InnerRecyclerView mPriceListView;

  @NonNull
  public final FrameLayout mTopLayout1;

  @NonNull
  public final RelativeLayout mTopLayout2;

  @NonNull
  public final TextView mVipXieYi;

  @NonNull
  public final TextView mXuFeiXieYi;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFensNum;

  /**
   * Parameters follow the alphabetical order of the field names: the iv and ll names come first,
   * then the m names, with the tv names last. A subclass must pass views in this order, whatever
   * their place in the layout.
   */
  protected FragmentUserVipHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTip, ImageView ivTip2, ImageView ivTip3, ImageView ivTip4, LinearLayout llLikeNum,
      LinearLayout llVipHeart, FrameLayout mBenefitsCollectButton, FrameLayout mBenefitsExpandButton,
      YFlowLayout mBenefitsLayout, LinearLayout mBenefitsLayout2, LinearLayout mBenefitsTitleView,
      TextView mContentView1, EaseImageView mHeadView1, EaseImageView mHeadView2,
      NestedScrollView mHeartScrollView, TextView mLimitedTimeView, LoadingLayout mLoadingLayout,
      TextView mNameView1, TextView mNameView2, InnerRecyclerView mPriceListView,
      FrameLayout mTopLayout1, RelativeLayout mTopLayout2, TextView mVipXieYi, TextView mXuFeiXieYi,
      TextView tvCommit, TextView tvFensNum) {
    // _localFieldCount tells the base class how many observable fields to watch; the fields below
    // are each assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.ivTip4 = ivTip4;
    this.llLikeNum = llLikeNum;
    this.llVipHeart = llVipHeart;
    this.mBenefitsCollectButton = mBenefitsCollectButton;
    this.mBenefitsExpandButton = mBenefitsExpandButton;
    this.mBenefitsLayout = mBenefitsLayout;
    this.mBenefitsLayout2 = mBenefitsLayout2;
    this.mBenefitsTitleView = mBenefitsTitleView;
    this.mContentView1 = mContentView1;
    this.mHeadView1 = mHeadView1;
    this.mHeadView2 = mHeadView2;
    this.mHeartScrollView = mHeartScrollView;
    this.mLimitedTimeView = mLimitedTimeView;
    this.mLoadingLayout = mLoadingLayout;
    this.mNameView1 = mNameView1;
    this.mNameView2 = mNameView2;
    this.mPriceListView = mPriceListView;
    this.mTopLayout1 = mTopLayout1;
    this.mTopLayout2 = mTopLayout2;
    this.mVipXieYi = mVipXieYi;
    this.mXuFeiXieYi = mXuFeiXieYi;
    this.tvCommit = tvCommit;
    this.tvFensNum = tvFensNum;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUserVipHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserVipHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserVipHeartBinding>inflateInternal(inflater, R.layout.fragment_user_vip_heart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentUserVipHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserVipHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserVipHeartBinding>inflateInternal(inflater, R.layout.fragment_user_vip_heart, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_user_vip_heart tree; the two-argument form
   * casts the library's result to this class.
   */
  public static FragmentUserVipHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserVipHeartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserVipHeartBinding)bind(component, view, R.layout.fragment_user_vip_heart);
  }
}
