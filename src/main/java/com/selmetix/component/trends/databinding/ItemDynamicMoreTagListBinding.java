/*
 * Exposes the three id-bearing views of item_dynamic_more_tag_list: the EaseImageViews ivHeader
 * and view, and the tvName TextView. Static factories either inflate that layout or bind a view
 * that already exists. Overloads without a component use DataBindingUtil's default component. They
 * forward to the ones that call ViewDataBinding with R.layout.item_dynamic_more_tag_list.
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

import com.selmetix.component.trends.R;
import com.selmetix.view.EaseImageView;

public abstract class ItemDynamicMoreTagListBinding extends ViewDataBinding {
    @NonNull
    public final EaseImageView ivHeader;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final EaseImageView view;

    /**
     * Arguments are stored unchanged. ivHeader and view share a type, so swapping them at the call
     * site compiles and exchanges the two images.
     */
    protected ItemDynamicMoreTagListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EaseImageView ivHeader, TextView tvName, EaseImageView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.tvName = tvName;
        this.view = view;
    }

    @NonNull
    public static ItemDynamicMoreTagListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the row is added to root at once. If false, it stays detached
        // but gets root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDynamicMoreTagListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDynamicMoreTagListBinding>inflateInternal(inflater, R.layout.item_dynamic_more_tag_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDynamicMoreTagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDynamicMoreTagListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflating with a null parent and false returns a detached root that has no parent layout
        // parameters.
        return ViewDataBinding.<ItemDynamicMoreTagListBinding>inflateInternal(inflater, R.layout.item_dynamic_more_tag_list, null, false, component);
    }

    public static ItemDynamicMoreTagListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicMoreTagListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_dynamic_more_tag_list.
        return (ItemDynamicMoreTagListBinding)bind(component, view, R.layout.item_dynamic_more_tag_list);
    }
}
