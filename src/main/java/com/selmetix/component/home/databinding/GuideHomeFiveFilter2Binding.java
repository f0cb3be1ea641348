/*
 * Gives typed access to the close ImageButton and the mFilterButton TextView of the
 * guide_home_five_filter_2 layout. All inflate overloads resolve to
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an existing root
 * view. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * two final fields are filled once, by the concrete subclass, through the protected constructor.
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

public abstract class GuideHomeFiveFilter2Binding extends ViewDataBinding {
    @NonNull
    public final ImageButton mCloseButton;

    @NonNull
    public final TextView mFilterButton;

    /**
     * Both views are assigned once and never replaced. _localFieldCount tells the base class how
     * many observable fields to watch.
     */
    protected GuideHomeFiveFilter2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton mCloseButton, TextView mFilterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCloseButton = mCloseButton;
        this.mFilterButton = mFilterButton;
    }

    @NonNull
    public static GuideHomeFiveFilter2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the inflated root out of the parent; the parent then only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideHomeFiveFilter2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuideHomeFiveFilter2Binding>inflateInternal(inflater, com.selmetix.component.home.R.layout.guide_home_five_filter_2, root, attachToRoot, component);
    }

    @NonNull
    public static GuideHomeFiveFilter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideHomeFiveFilter2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the root gets no parent layout parameters and must be attached by the
        // caller.
        return ViewDataBinding.<GuideHomeFiveFilter2Binding>inflateInternal(inflater, com.selmetix.component.home.R.layout.guide_home_five_filter_2, null, false, component);
    }

    public static GuideHomeFiveFilter2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideHomeFiveFilter2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id producing a binding of this type, so the view must be
        // the root of guide_home_five_filter_2.
        return (GuideHomeFiveFilter2Binding)bind(component, view, com.selmetix.component.home.R.layout.guide_home_five_filter_2);
    }
}
