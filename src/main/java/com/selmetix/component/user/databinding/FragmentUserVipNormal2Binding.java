/*
 * Exposes the seventeen views of layout fragment_user_vip_normal_2 as public final fields,
 * assigned once by the protected constructor. FragmentUserVipNormal2BindingImpl calls that
 * constructor after mapBindings has placed each view in its slot. The static inflate overloads
 * either inflate a new tree or, through bind, wrap one already inflated from the same layout. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to a
 * deprecated overload that takes one explicitly.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public abstract class FragmentUserVipNormal2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView mBenefitsCount1View;
    @NonNull
    public final android.widget.TextView mBenefitsCount2View;
    @NonNull
    public final android.widget.TextView mBenefitsCountView;
    /**
     * Typed IndicatorView2 and filled from slot 7.
     */
    @NonNull
    public final com.selmetix.component.user.widget.indicator.IndicatorView2 mBenefitsIndicatorView;
    @NonNull
    public final android.widget.FrameLayout mBenefitsLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 mBenefitsListView;
    /**
     * The one field filled from slot 0, the root of the inflated tree.
     */
    @NonNull
    public final com.peltaza.libs.loading.LoadingLayout mLoadingLayout;
    @NonNull
    public final android.widget.TextView mMonthTipView;
    @NonNull
    public final android.widget.TextView mMoreBenefitButton;
    @NonNull
    public final com.selmetix.base.widget.InnerRecyclerView mPriceListView;
    @NonNull
    public final android.widget.TextView mSubmitButton;
    @NonNull
    public final android.widget.TextView mSubscribeTipView;
    @NonNull
    public final android.widget.LinearLayout mTitleLayout;
    @NonNull
    public final android.widget.TextView mUBButton;
    @NonNull
    public final android.widget.TextView mVipXieYi;
    @NonNull
    public final android.widget.TextView mXuFeiXieYi;
    /**
     * The only CheckBox field. It is filled from slot 14.
     */
    @NonNull
    public final android.widget.CheckBox mXuFeiXieYiCb;
    /**
     * The parameters follow the fields' name order, and the Impl passes 17 casts by position. Many
     * of them are TextView, so swapping two, such as mSubmitButton and mUBButton, would compile
     * and bind the wrong views.
     */
    protected FragmentUserVipNormal2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mBenefitsCount1View
        , android.widget.TextView mBenefitsCount2View
        , android.widget.TextView mBenefitsCountView
        , com.selmetix.component.user.widget.indicator.IndicatorView2 mBenefitsIndicatorView
        , android.widget.FrameLayout mBenefitsLayout
        , androidx.viewpager2.widget.ViewPager2 mBenefitsListView
        , com.peltaza.libs.loading.LoadingLayout mLoadingLayout
        , android.widget.TextView mMonthTipView
        , android.widget.TextView mMoreBenefitButton
        , com.selmetix.base.widget.InnerRecyclerView mPriceListView
        , android.widget.TextView mSubmitButton
        , android.widget.TextView mSubscribeTipView
        , android.widget.LinearLayout mTitleLayout
        , android.widget.TextView mUBButton
        , android.widget.TextView mVipXieYi
        , android.widget.TextView mXuFeiXieYi
        , android.widget.CheckBox mXuFeiXieYiCb
    ) {
        // The base constructor runs first. The count it receives sizes the base class's
        // observable-field tracking, and the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBenefitsCount1View = mBenefitsCount1View;
        this.mBenefitsCount2View = mBenefitsCount2View;
        this.mBenefitsCountView = mBenefitsCountView;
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
        this.mUBButton = mUBButton;
        this.mVipXieYi = mVipXieYi;
        this.mXuFeiXieYi = mXuFeiXieYi;
        this.mXuFeiXieYiCb = mXuFeiXieYiCb;
    }
    @NonNull
    public static FragmentUserVipNormal2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored and
        // can be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserVipNormal2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_user_vip_normal_2 with root as the parent, attaches the result only
        // when attachToRoot is true, and returns its binding.
        return ViewDataBinding.<FragmentUserVipNormal2Binding>inflateInternal(inflater, R.layout.fragment_user_vip_normal_2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserVipNormal2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards to the overload below, which inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserVipNormal2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent means the root gets no LayoutParams from the XML, so the caller supplies
        // them when adding the view.
        return ViewDataBinding.<FragmentUserVipNormal2Binding>inflateInternal(inflater, R.layout.fragment_user_vip_normal_2, null, false, component);
    }
    @NonNull
    public static FragmentUserVipNormal2Binding bind(@NonNull android.view.View view) {
        // Wraps a tree already inflated from fragment_user_vip_normal_2, so no new views are
        // created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserVipNormal2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Assumes the base bind returns this layout's binding class.
        return (FragmentUserVipNormal2Binding)bind(component, view, R.layout.fragment_user_vip_normal_2);
    }
}
