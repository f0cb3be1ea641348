/*
 * Holds final references to the twelve id-bearing views of the fragment_dynamic_detail layout.
 * These are two AppCompatImageButtons, three TextViews, a FrameLayout, an EaseImageView, a
 * LinearLayout, a RelativeLayout, a plain View, a LoadingLayout and a PullToRefreshRecyclerView.
 * Static inflate overloads without a component read DataBindingUtil's default component. They
 * forward to overloads that call ViewDataBinding.inflateInternal with the layout id. bind wraps a
 * view that already exists. FragmentDynamicDetailBindingImpl fills the fields through the
 * protected constructor.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.component.trends.R;
import com.selmetix.view.EaseImageView;

public abstract class FragmentDynamicDetailBinding extends ViewDataBinding {
    @NonNull
    public final LoadingLayout layoutLoading;

    @NonNull
    public final AppCompatImageButton mBackButton;

    @NonNull
    public final AppCompatImageButton mMoreButton;

    @NonNull
    public final TextView mMoreTitle;

    @NonNull
    public final FrameLayout mReplyButton;

    @NonNull
    public final EaseImageView mToolBarHead;

    @NonNull
    public final LinearLayout mToolBarHi;

    @NonNull
    public final RelativeLayout mToolBarInfo;

    @NonNull
    public final TextView mToolBarName;

    /**
     * Typed as plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View mToolBarOnLine;

    @NonNull
    public final TextView mToolBarTop;

    @NonNull
    public final PullToRefreshRecyclerView prv;

    /**
     * Stores the twelve views in argument order, which is alphabetical by field name.
     * FragmentDynamicDetailBindingImpl passes array slots to match that order. Reordering either
     * side swaps views of the same type, such as mBackButton and mMoreButton or the four
     * TextViews, without a compile error.
     */
    protected FragmentDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingLayout layoutLoading, AppCompatImageButton mBackButton,
        AppCompatImageButton mMoreButton, TextView mMoreTitle, FrameLayout mReplyButton,
        EaseImageView mToolBarHead, LinearLayout mToolBarHi, RelativeLayout mToolBarInfo,
        TextView mToolBarName, View mToolBarOnLine, TextView mToolBarTop,
        PullToRefreshRecyclerView prv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoading = layoutLoading;
        this.mBackButton = mBackButton;
        this.mMoreButton = mMoreButton;
        this.mMoreTitle = mMoreTitle;
        this.mReplyButton = mReplyButton;
        this.mToolBarHead = mToolBarHead;
        this.mToolBarHi = mToolBarHi;
        this.mToolBarInfo = mToolBarInfo;
        this.mToolBarName = mToolBarName;
        this.mToolBarOnLine = mToolBarOnLine;
        this.mToolBarTop = mToolBarTop;
        this.prv = prv;
    }

    @NonNull
    public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated root is added to root. If false, root only lends
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_dynamic_detail and returns the binding for
        // its root, cast to this type.
        return ViewDataBinding.<FragmentDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_dynamic_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns a detached root that has no parent layout parameters.
        return ViewDataBinding.<FragmentDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_dynamic_detail, null, false, component);
    }

    public static FragmentDynamicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of a fragment_dynamic_detail inflation for the cast to
        // this type to hold.
        return (FragmentDynamicDetailBinding)bind(component, view, R.layout.fragment_dynamic_detail);
    }
}
