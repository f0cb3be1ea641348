/*
 * Gives typed access to seven views of the guide_home_lock_wechat layout: an ImageView, a close
 * ImageButton, the mPriceListView RecyclerView and four TextViews. The inflate overloads pass this
 * layout id to ViewDataBinding.inflateInternal. The bind overloads wrap a root view that is
 * already inflated. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the variant that takes one. The concrete subclass
 * assigns all seven final fields once, through the protected constructor, so callers reach the
 * views through the fields.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuideHomeLockWechatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader2;

    @NonNull
    public final ImageButton mCloseButton;

    @NonNull
    public final RecyclerView mPriceListView;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvMyU;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvUseU;

    /**
     * The seven view references are assigned once here, in the order the constructor receives
     * them. _localFieldCount is passed to the base class, which watches that many observable
     * fields.
     */
    protected GuideHomeLockWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHeader2, ImageButton mCloseButton, RecyclerView mPriceListView,
        TextView tvAgreement, TextView tvMyU, TextView tvPay, TextView tvUseU) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader2 = ivHeader2;
        this.mCloseButton = mCloseButton;
        this.mPriceListView = mPriceListView;
        this.tvAgreement = tvAgreement;
        this.tvMyU = tvMyU;
        this.tvPay = tvPay;
        this.tvUseU = tvUseU;
    }

    @NonNull
    public static GuideHomeLockWechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for layout parameters, and the root is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideHomeLockWechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuideHomeLockWechatBinding>inflateInternal(inflater, com.selmetix.component.home.R.layout.guide_home_lock_wechat, root, attachToRoot, component);
    }

    @NonNull
    public static GuideHomeLockWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideHomeLockWechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root gets no parent layout parameters and remains detached
        // until the caller adds it.
        return ViewDataBinding.<GuideHomeLockWechatBinding>inflateInternal(inflater, com.selmetix.component.home.R.layout.guide_home_lock_wechat, null, false, component);
    }

    public static GuideHomeLockWechatBinding bind(@NonNull View view) {
        // Fills in the default component, so the call matches the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideHomeLockWechatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects this layout id to map to a binding of this type, so the view must be
        // the root of guide_home_lock_wechat. Otherwise the result is not this binding.
        return (GuideHomeLockWechatBinding)bind(component, view, com.selmetix.component.home.R.layout.guide_home_lock_wechat);
    }
}
