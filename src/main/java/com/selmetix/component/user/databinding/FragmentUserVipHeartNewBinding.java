/*
 * Holds one public final field for each view that FragmentUserVipHeartNewBindingImpl locates in
 * layout fragment_user_vip_heart_new, and offers static factories that inflate that layout or
 * attach to a tree already inflated from it. The protected constructor assigns the fields once,
 * after the Impl has run mapBindings and cast each slot. Each inflate or bind overload without a
 * component argument forwards to a deprecated overload, passing
 * DataBindingUtil.getDefaultComponent(). That overload calls inflateInternal or the base bind with
 * this layout's id. The class adds no state beyond these view references.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public abstract class FragmentUserVipHeartNewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLikeNum;
    /**
     * Typed IndicatorView3. The Impl fills it from slot 12, keyed by id indicatorView2.
     */
    @NonNull
    public final com.selmetix.component.user.widget.indicator.IndicatorView3 indicatorView2;
    @NonNull
    public final com.selmetix.view.EaseImageView ivHead;
    /**
     * The fields with suffixes 1 to 4 (tip, ivHeader, tvLikeTips, tvName, tvAge) form four
     * parallel sets. The Impl maps each set to five consecutive slots; for example, tip1,
     * ivHeader1, tvLikeTips1, tvName1 and tvAge1 take slots 16 to 20.
     */
    @NonNull
    public final com.selmetix.view.EaseImageView ivHeader1;
    @NonNull
    public final com.selmetix.view.EaseImageView ivHeader2;
    @NonNull
    public final com.selmetix.view.EaseImageView ivHeader3;
    @NonNull
    public final com.selmetix.view.EaseImageView ivHeader4;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.FrameLayout mBenefitsIndicatorView;
    @NonNull
    public final android.widget.LinearLayout mBenefitsLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 mBenefitsListView;
    /**
     * Filled from slot 1, the first id in the Impl's table.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mHeartScrollView;
    /**
     * The only field filled from slot 0, the root of the inflated tree. The Impl clears its tag
     * right after construction.
     */
    @NonNull
    public final com.peltaza.libs.loading.LoadingLayout mLoadingLayout;
    @NonNull
    public final android.widget.FrameLayout mTopLayout1;
    @NonNull
    public final android.widget.TextView mVipXieYi;
    @NonNull
    public final android.widget.TextView mXuFeiXieYi;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tip1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tip2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tip3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tip4;
    @NonNull
    public final android.widget.TextView tvAge1;
    @NonNull
    public final android.widget.TextView tvAge2;
    @NonNull
    public final android.widget.TextView tvAge3;
    @NonNull
    public final android.widget.TextView tvAge4;
    @NonNull
    public final android.widget.TextView tvCommit;
    @NonNull
    public final android.widget.TextView tvDes;
    @NonNull
    public final android.widget.TextView tvDes1;
    @NonNull
    public final android.widget.TextView tvFensNum;
    @NonNull
    public final android.widget.TextView tvLikeTips1;
    @NonNull
    public final android.widget.TextView tvLikeTips2;
    @NonNull
    public final android.widget.TextView tvLikeTips3;
    @NonNull
    public final android.widget.TextView tvLikeTips4;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvName1;
    @NonNull
    public final android.widget.TextView tvName2;
    @NonNull
    public final android.widget.TextView tvName3;
    @NonNull
    public final android.widget.TextView tvName4;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * The 39 view parameters follow the fields' name order, not slot order, and the Impl's super
     * call passes them by position. Swapping two arguments of the same type, such as tvAge1 and
     * tvAge2, would compile and silently bind the wrong views.
     */
    protected FragmentUserVipHeartNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clLikeNum
        , com.selmetix.component.user.widget.indicator.IndicatorView3 indicatorView2
        , com.selmetix.view.EaseImageView ivHead
        , com.selmetix.view.EaseImageView ivHeader1
        , com.selmetix.view.EaseImageView ivHeader2
        , com.selmetix.view.EaseImageView ivHeader3
        , com.selmetix.view.EaseImageView ivHeader4
        , android.widget.LinearLayout llTop
        , android.widget.FrameLayout mBenefitsIndicatorView
        , android.widget.LinearLayout mBenefitsLayout
        , androidx.viewpager2.widget.ViewPager2 mBenefitsListView
        , androidx.core.widget.NestedScrollView mHeartScrollView
        , com.peltaza.libs.loading.LoadingLayout mLoadingLayout
        , android.widget.FrameLayout mTopLayout1
        , android.widget.TextView mVipXieYi
        , android.widget.TextView mXuFeiXieYi
        , androidx.constraintlayout.widget.ConstraintLayout rlTop
        , androidx.constraintlayout.widget.ConstraintLayout tip1
        , androidx.constraintlayout.widget.ConstraintLayout tip2
        , androidx.constraintlayout.widget.ConstraintLayout tip3
        , androidx.constraintlayout.widget.ConstraintLayout tip4
        , android.widget.TextView tvAge1
        , android.widget.TextView tvAge2
        , android.widget.TextView tvAge3
        , android.widget.TextView tvAge4
        , android.widget.TextView tvCommit
        , android.widget.TextView tvDes
        , android.widget.TextView tvDes1
        , android.widget.TextView tvFensNum
        , android.widget.TextView tvLikeTips1
        , android.widget.TextView tvLikeTips2
        , android.widget.TextView tvLikeTips3
        , android.widget.TextView tvLikeTips4
        , android.widget.TextView tvName
        , android.widget.TextView tvName1
        , android.widget.TextView tvName2
        , android.widget.TextView tvName3
        , android.widget.TextView tvName4
        , android.widget.TextView tvTime
    ) {
        // The base constructor must run before any field is assigned. _localFieldCount tells it
        // how many observable fields to track, and the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clLikeNum = clLikeNum;
        this.indicatorView2 = indicatorView2;
        this.ivHead = ivHead;
        this.ivHeader1 = ivHeader1;
        this.ivHeader2 = ivHeader2;
        this.ivHeader3 = ivHeader3;
        this.ivHeader4 = ivHeader4;
        this.llTop = llTop;
        this.mBenefitsIndicatorView = mBenefitsIndicatorView;
        this.mBenefitsLayout = mBenefitsLayout;
        this.mBenefitsListView = mBenefitsListView;
        this.mHeartScrollView = mHeartScrollView;
        this.mLoadingLayout = mLoadingLayout;
        this.mTopLayout1 = mTopLayout1;
        this.mVipXieYi = mVipXieYi;
        this.mXuFeiXieYi = mXuFeiXieYi;
        this.rlTop = rlTop;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.tip3 = tip3;
        this.tip4 = tip4;
        this.tvAge1 = tvAge1;
        this.tvAge2 = tvAge2;
        this.tvAge3 = tvAge3;
        this.tvAge4 = tvAge4;
        this.tvCommit = tvCommit;
        this.tvDes = tvDes;
        this.tvDes1 = tvDes1;
        this.tvFensNum = tvFensNum;
        this.tvLikeTips1 = tvLikeTips1;
        this.tvLikeTips2 = tvLikeTips2;
        this.tvLikeTips3 = tvLikeTips3;
        this.tvLikeTips4 = tvLikeTips4;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvName4 = tvName4;
        this.tvTime = tvTime;
    }
    @NonNull
    public static FragmentUserVipHeartNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is whatever
        // DataBindingUtil.setDefaultComponent last set and may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserVipHeartNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_user_vip_heart_new with root as the parent, adds the
        // result to root only when attachToRoot is true, and returns the binding created for the
        // new tree.
        return ViewDataBinding.<FragmentUserVipHeartNewBinding>inflateInternal(inflater, R.layout.fragment_user_vip_heart_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserVipHeartNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, LayoutInflater creates no LayoutParams for the inflated root, so the
        // caller must supply them when adding the view to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserVipHeartNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root is detached.
        return ViewDataBinding.<FragmentUserVipHeartNewBinding>inflateInternal(inflater, R.layout.fragment_user_vip_heart_new, null, false, component);
    }
    @NonNull
    public static FragmentUserVipHeartNewBinding bind(@NonNull android.view.View view) {
        // Binds a tree that was already inflated from fragment_user_vip_heart_new instead of
        // inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserVipHeartNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding class for
        // fragment_user_vip_heart_new.
        return (FragmentUserVipHeartNewBinding)bind(component, view, R.layout.fragment_user_vip_heart_new);
    }
}
