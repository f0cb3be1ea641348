/*
 * Gives typed access to the single mCircleView of the guide_home_five_filter layout. Its field is
 * a plain View, so no widget-specific methods are available without a cast. The inflate overloads
 * end in ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an existing
 * root. Overloads without a component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GuideHomeFiveFilterBinding extends ViewDataBinding {
    @NonNull
    public final View mCircleView;

    /**
     * mCircleView is set exactly once. _localFieldCount sizes the observable-field tracking in the
     * base class.
     */
    protected GuideHomeFiveFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View mCircleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCircleView = mCircleView;
    }

    @NonNull
    public static GuideHomeFiveFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only lends layout parameters, and the root stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideHomeFiveFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuideHomeFiveFilterBinding>inflateInternal(inflater, com.selmetix.component.home.R.layout.guide_home_five_filter, root, attachToRoot, component);
    }

    @NonNull
    public static GuideHomeFiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideHomeFiveFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: the root has no parent layout parameters until the caller adds
        // it.
        return ViewDataBinding.<GuideHomeFiveFilterBinding>inflateInternal(inflater, com.selmetix.component.home.R.layout.guide_home_five_filter, null, false, component);
    }

    public static GuideHomeFiveFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideHomeFiveFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding for this layout id to be of this type, so the view must be
        // the root of guide_home_five_filter.
        return (GuideHomeFiveFilterBinding)bind(component, view, com.selmetix.component.home.R.layout.guide_home_five_filter);
    }
}
