/*
 * Gives typed access to the 13 views of the fragment_user_vip_heart_for_like layout. These include
 * a ConstraintLayout with the tvTille text, a benefits pager with an IndicatorView2 and a
 * more-benefit button, a price list, a month tip and a submit button. A LoadingLayout and a
 * checkbox next to mVipXieYi and mXuFeiXieYi are also held. The inflate methods create that layout
 * and the bind methods attach to a view already inflated from it; both return an instance of this
 * class. Each field is final and set once in the constructor.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.widget.InnerRecyclerView;
import com.selmetix.component.user.R;
import com.selmetix.component.user.widget.indicator.IndicatorView2;

/**
 * Abstract, so instances come only from inflate or bind; a subclass supplies the views it finds in
 * the tree.
 */
public abstract class FragmentUserVipHeartForLikeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final IndicatorView2 mBenefitsIndicatorView;

  @NonNull
  public final FrameLayout mBenefitsLayout;

  @NonNull
  public final ViewPager2 mBenefitsListView;

  @NonNull
  public final LoadingLayout mLoadingLayout;

  @NonNull
  public final TextView mMonthTipView;

  @NonNull
  public final LinearLayout mMoreBenefitButton;

  @NonNull
  public final InnerRecyclerView mPriceListView;

  @NonNull
  public final TextView mSubmitButton;

  @NonNull
  public final TextView mVipXieYi;

  @NonNull
  public final TextView mXuFeiXieYi;

  @NonNull
  public final CheckBox mXuFeiXieYiCb;

  @NonNull
  public final TextView tvTille;

  /**
   * Parameters follow the alphabetical order of the field names, with clTop first and tvTille
   * last, so a subclass must pass each view in exactly this order; _localFieldCount is the number
   * of observable fields the binding watches.
   */
  protected FragmentUserVipHeartForLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, IndicatorView2 mBenefitsIndicatorView,
      FrameLayout mBenefitsLayout, ViewPager2 mBenefitsListView, LoadingLayout mLoadingLayout,
      TextView mMonthTipView, LinearLayout mMoreBenefitButton, InnerRecyclerView mPriceListView,
      TextView mSubmitButton, TextView mVipXieYi, TextView mXuFeiXieYi, CheckBox mXuFeiXieYiCb,
      TextView tvTille) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.mBenefitsIndicatorView = mBenefitsIndicatorView;
    this.mBenefitsLayout = mBenefitsLayout;
    this.mBenefitsListView = mBenefitsListView;
    this.mLoadingLayout = mLoadingLayout;
    this.mMonthTipView = mMonthTipView;
    this.mMoreBenefitButton = mMoreBenefitButton;
    this.mPriceListView = mPriceListView;
    this.mSubmitButton = mSubmitButton;
    this.mVipXieYi = mVipXieYi;
    this.mXuFeiXieYi = mXuFeiXieYi;
    this.mXuFeiXieYiCb = mXuFeiXieYiCb;
    this.tvTille = tvTille;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUserVipHeartForLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserVipHeartForLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserVipHeartForLikeBinding>inflateInternal(inflater, R.layout.fragment_user_vip_heart_for_like, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static FragmentUserVipHeartForLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserVipHeartForLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserVipHeartForLikeBinding>inflateInternal(inflater, R.layout.fragment_user_vip_heart_for_like, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_user_vip_heart_for_like tree; the
   * two-argument form casts the library's result to this class.
   */
  public static FragmentUserVipHeartForLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserVipHeartForLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserVipHeartForLikeBinding)bind(component, view, R.layout.fragment_user_vip_heart_for_like);
  }
}
