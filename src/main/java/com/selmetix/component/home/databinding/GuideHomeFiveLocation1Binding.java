/*
 * Gives typed access to the close ImageButton and the two TextViews, mTitleView and mToUpButton,
 * of the guide_home_five_location_1 layout. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a root view that is
 * already inflated. Calls without a component argument pass DataBindingUtil.getDefaultComponent().
 * The three final fields are filled once, by the concrete subclass, through the protected
 * constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GuideHomeFiveLocation1Binding extends ViewDataBinding {
    @NonNull
    public final ImageButton mCloseButton;

    @NonNull
    public final TextView mTitleView;

    @NonNull
    public final TextView mToUpButton;

    /**
     * The three view references are assigned once here. _localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected GuideHomeFiveLocation1Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton mCloseButton, TextView mTitleView, TextView mToUpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCloseButton = mCloseButton;
        this.mTitleView = mTitleView;
        this.mToUpButton = mToUpButton;
    }

    @NonNull
    public static GuideHomeFiveLocation1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent provides layout parameters only, and the root is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideHomeFiveLocation1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuideHomeFiveLocation1Binding>inflateInternal(inflater, com.selmetix.component.home.R.layout.guide_home_five_location_1, root, attachToRoot, component);
    }

    @NonNull
    public static GuideHomeFiveLocation1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideHomeFiveLocation1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: the root receives no parent layout parameters and stays detached until added
        // by the caller.
        return ViewDataBinding.<GuideHomeFiveLocation1Binding>inflateInternal(inflater, com.selmetix.component.home.R.layout.guide_home_five_location_1, null, false, component);
    }

    public static GuideHomeFiveLocation1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideHomeFiveLocation1Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes this layout id yields a binding of this type, so the view must be the
        // root of guide_home_five_location_1.
        return (GuideHomeFiveLocation1Binding)bind(component, view, com.selmetix.component.home.R.layout.guide_home_five_location_1);
    }
}
