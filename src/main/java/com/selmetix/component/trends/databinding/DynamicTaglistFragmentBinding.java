/*
 * Gives typed, final access to the seven id-bearing views of the dynamic_taglist_fragment layout,
 * along with the static ways to obtain such a binding. The inflate overloads without a component
 * fetch DataBindingUtil's default component. They then forward to overloads that hand the layout
 * id to ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated.
 * DynamicTaglistFragmentBindingImpl fills the fields through the protected constructor, so callers
 * get instances only through these factories.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmetix.base.widget.tablayout.SlidingTabLayout;
import com.selmetix.component.trends.R;

public abstract class DynamicTaglistFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvUsers;

    @NonNull
    public final SlidingTabLayout tablayout;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvTagMore;

    @NonNull
    public final TextView tvUserList;

    @NonNull
    public final ViewPager vpTags;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
     * stored as passed, in the order refreshLayout, rvUsers, tablayout, tvAdd, tvTagMore,
     * tvUserList, vpTags. A subclass must pass them in that order, and the three TextViews share a
     * type, so a mix-up still compiles.
     */
    protected DynamicTaglistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, RecyclerView rvUsers, SlidingTabLayout tablayout, TextView tvAdd,
        TextView tvTagMore, TextView tvUserList, ViewPager vpTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvUsers = rvUsers;
        this.tablayout = tablayout;
        this.tvAdd = tvAdd;
        this.tvTagMore = tvTagMore;
        this.tvUserList = tvUserList;
        this.vpTags = vpTags;
    }

    @NonNull
    public static DynamicTaglistFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends its layout parameters, and the caller must
        // add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynamicTaglistFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DynamicTaglistFragmentBinding>inflateInternal(inflater, R.layout.dynamic_taglist_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DynamicTaglistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynamicTaglistFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false inflates the root detached and without parent layout
        // parameters.
        return ViewDataBinding.<DynamicTaglistFragmentBinding>inflateInternal(inflater, R.layout.dynamic_taglist_fragment, null, false, component);
    }

    public static DynamicTaglistFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynamicTaglistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it. The view must
        // come from a dynamic_taglist_fragment inflation for the cast to hold.
        return (DynamicTaglistFragmentBinding)bind(component, view, R.layout.dynamic_taglist_fragment);
    }
}
