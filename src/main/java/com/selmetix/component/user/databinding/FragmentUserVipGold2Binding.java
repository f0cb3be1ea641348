/*
 * An abstract binding for fragment_user_vip_gold_2 that exposes each view with an id as a public
 * final field, assigned once in the constructor. The static inflate overloads build a new view
 * tree from that layout, and the bind overloads attach to a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones that take it. A concrete subclass finds the views and passes
 * them up.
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
import com.selmetix.component.user.widget.indicator.IndicatorView2;

public abstract class FragmentUserVipGold2Binding extends ViewDataBinding {
  @NonNull
  public final TextView mBenefitsCount1View;

  @NonNull
  public final TextView mBenefitsCount2View;

  @NonNull
  public final TextView mBenefitsCountView;

  @NonNull
  public final IndicatorView2 mBenefitsIndicatorView;

  @NonNull
  public final FrameLayout mBenefitsLayout;

  @NonNull
  public final ViewPager2 mBenefitsListView;

  @NonNull
  public final TextView mHeartTitleView;

  /**
   * This is the root of the layout; the subclass takes it from binding slot 0 rather than looking
   * it up by id.
   */
  @NonNull
  public final LoadingLayout mLoadingLayout;

  @NonNull
  public final TextView mMonthTipView;

  @NonNull
  public final TextView mMoreBenefitButton;

  /**
   * The list of prices, found by the id mPriceListView. Its type comes from the base widget
   * package, not the platform.
   */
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
   * _localFieldCount is how many observed fields the subclass tracks; the subclass shown here
   * passes 0. The view parameters arrive in the same order as the field assignments below, so
   * adding a view means changing both this signature and the subclass call.
   */
  protected FragmentUserVipGold2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBenefitsCount1View, TextView mBenefitsCount2View, TextView mBenefitsCountView,
      IndicatorView2 mBenefitsIndicatorView, FrameLayout mBenefitsLayout,
      ViewPager2 mBenefitsListView, TextView mHeartTitleView, LoadingLayout mLoadingLayout,
      TextView mMonthTipView, TextView mMoreBenefitButton, InnerRecyclerView mPriceListView,
      TextView mSubmitButton, TextView mSubscribeTipView, LinearLayout mTitleLayout,
      TextView mVipXieYi, TextView mXuFeiXieYi, CheckBox mXuFeiXieYiCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBenefitsCount1View = mBenefitsCount1View;
    this.mBenefitsCount2View = mBenefitsCount2View;
    this.mBenefitsCountView = mBenefitsCountView;
    this.mBenefitsIndicatorView = mBenefitsIndicatorView;
    this.mBenefitsLayout = mBenefitsLayout;
    this.mBenefitsListView = mBenefitsListView;
    this.mHeartTitleView = mHeartTitleView;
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

  @NonNull
  public static FragmentUserVipGold2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserVipGold2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal is given a null parent with attachToRoot false, so the new tree is attached
    // nowhere and LayoutInflater ignores the XML layout params of its root.
    return ViewDataBinding.<FragmentUserVipGold2Binding>inflateInternal(inflater, R.layout.fragment_user_vip_gold_2, null, false, component);
  }

  @NonNull
  public static FragmentUserVipGold2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserVipGold2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the root view's layout params are resolved against it even when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentUserVipGold2Binding>inflateInternal(inflater, R.layout.fragment_user_vip_gold_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserVipGold2Binding bind(@NonNull View view) {
    // The view passed in must be the root of fragment_user_vip_gold_2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserVipGold2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id maps to this binding type; a view from another
    // layout gives a different binding or none.
    return (FragmentUserVipGold2Binding)bind(component, view, R.layout.fragment_user_vip_gold_2);
  }
}
