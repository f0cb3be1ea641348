/*
 * Gives typed access to the views of the fragment_user_vip_heart_4 layout: a benefits pager with
 * its indicator and count text, a price list, a submit button, tip texts, and a checkbox next to
 * mVipXieYi and mXuFeiXieYi, with a LoadingLayout as the root view. The static inflate methods
 * create that layout, and the bind methods attach to a view already inflated from it. Both return
 * an instance of this class that holds the matching views. Every field is final and set once by
 * the constructor, so these references do not change for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.widget.InnerRecyclerView;
import com.selmetix.component.user.R;

/**
 * Abstract, so callers get instances only through inflate or bind; a subclass supplies the views
 * it finds in the inflated tree.
 */
public abstract class FragmentUserVipHeart4Binding extends ViewDataBinding {
  @NonNull
  public final TextView mBenefitsCount2View;

  @NonNull
  public final FrameLayout mBenefitsIndicatorView;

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
  public final TextView mSubscribeTipView;

  @NonNull
  public final LinearLayout mTitleLayout;

  @NonNull
  public final TextView mVipXieYi;

  @NonNull
  public final TextView mXuFeiXieYi;

  @NonNull
  public final CheckBox mXuFeiXieYiCb;

  /**
   * Parameters follow the alphabetical order of the field names, not the position of the views in
   * the layout, so a subclass must pass each view in exactly this order; _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected FragmentUserVipHeart4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBenefitsCount2View, FrameLayout mBenefitsIndicatorView,
      FrameLayout mBenefitsLayout, ViewPager2 mBenefitsListView, LoadingLayout mLoadingLayout,
      TextView mMonthTipView, LinearLayout mMoreBenefitButton, InnerRecyclerView mPriceListView,
      TextView mSubmitButton, TextView mSubscribeTipView, LinearLayout mTitleLayout,
      TextView mVipXieYi, TextView mXuFeiXieYi, CheckBox mXuFeiXieYiCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBenefitsCount2View = mBenefitsCount2View;
    this.mBenefitsIndicatorView = mBenefitsIndicatorView;
    this.mBenefitsLayout = mBenefitsLayout;
    this.mBenefitsListView = mBenefitsListView;
    this.mLoadingLayout = mLoadingLayout;
    this.mMonthTipView = mMonthTipView;
    this.mMoreBenefitButton = mMoreBenefitButton;
    this.mPriceListView = mPriceListView;
    this.mSubmitButton = mSubmitButton;
    this.mSubscribeTipView = mSubscribeTipView;
    this.mTitleLayout = mTitleLayout;
    this.mVipXieYi = mVipXieYi;
    this.mXuFeiXieYi = mXuFeiXieYi;
    this.mXuFeiXieYiCb = mXuFeiXieYiCb;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root, and otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUserVipHeart4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserVipHeart4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserVipHeart4Binding>inflateInternal(inflater, R.layout.fragment_user_vip_heart_4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentUserVipHeart4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserVipHeart4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserVipHeart4Binding>inflateInternal(inflater, R.layout.fragment_user_vip_heart_4, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_user_vip_heart_4 tree; the two-argument form
   * casts the library's result to this class.
   */
  public static FragmentUserVipHeart4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserVipHeart4Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserVipHeart4Binding)bind(component, view, R.layout.fragment_user_vip_heart_4);
  }
}
