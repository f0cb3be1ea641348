/*
 * Holds three views of R.layout.layout_me_value as public final fields and offers static inflate
 * and bind factories. Each factory goes through ViewDataBinding, which hands back the binding the
 * library creates for that layout. The fields are filled once through the protected constructor
 * and then read directly by callers.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

//  @formatter:off
public abstract class LayoutMeValueBinding extends ViewDataBinding {

    /**
     * Parameters are in alphabetical order of the field names. The subclass must pass llDots
     * before llService, because both are LinearLayouts and a swap would still compile.
     */
    protected LayoutMeValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llDots
        , android.widget.LinearLayout llService
        , com.selmetix.view.FixPointerIndexOutViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDots = llDots;
        this.llService = llService;
        this.viewPager = viewPager;
    }
    @NonNull
    public final android.widget.LinearLayout llDots;
    @NonNull
    public final android.widget.LinearLayout llService;
    /**
     * Typed as FixPointerIndexOutViewPager, so the layout must declare that class for this id, or
     * the subclass's cast fails.
     */
    @NonNull
    public final com.selmetix.view.FixPointerIndexOutViewPager viewPager;

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true, the new tree is also
     * added to root.
     */
    @NonNull
    public static LayoutMeValueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMeValueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates layout_me_value and returns the binding created for its root,
        // cast to this type.
        return androidx.databinding.ViewDataBinding.<LayoutMeValueBinding>inflateInternal(inflater, com.selmetix.component.user.R.layout.layout_me_value, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root's layout attributes get no LayoutParams until it is
     * added to a container.
     */
    @NonNull
    public static LayoutMeValueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMeValueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<LayoutMeValueBinding>inflateInternal(inflater, com.selmetix.component.user.R.layout.layout_me_value, null, false, bindingComponent);
    }
    /**
     * Wraps a view inflated from layout_me_value. The layout id passed on is what selects the
     * binding.
     */
    @NonNull
    public static LayoutMeValueBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMeValueBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (LayoutMeValueBinding)bind(bindingComponent, view, com.selmetix.component.user.R.layout.layout_me_value);
    }
}
//  @formatter:on
