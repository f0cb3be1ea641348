/*
 * Wraps the item_dynamic_tag_list layout and exposes final references to its three id-bearing
 * views: ivHeader, tvName and view. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind adopts an already-inflated root. The overloads without
 * a component supply DataBindingUtil's default component. ItemDynamicTagListBindingImpl calls the
 * protected constructor with views taken from its slot array.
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

public abstract class ItemDynamicTagListBinding extends ViewDataBinding {
    @NonNull
    public final EaseImageView ivHeader;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final EaseImageView view;

    /**
     * Assigns the three views as given. ivHeader and view are both EaseImageView, so the caller
     * must keep their order.
     */
    protected ItemDynamicTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EaseImageView ivHeader, TextView tvName, EaseImageView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.tvName = tvName;
        this.view = view;
    }

    @NonNull
    public static ItemDynamicTagListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root contributes only layout parameters, and the returned view
        // still has to be added by the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDynamicTagListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDynamicTagListBinding>inflateInternal(inflater, R.layout.item_dynamic_tag_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDynamicTagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDynamicTagListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is inflated with no parent and left detached, so it has no parent layout
        // parameters.
        return ViewDataBinding.<ItemDynamicTagListBinding>inflateInternal(inflater, R.layout.item_dynamic_tag_list, null, false, component);
    }

    public static ItemDynamicTagListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicTagListBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for R.layout.item_dynamic_tag_list on the view and casts it. The
        // view must stem from that layout.
        return (ItemDynamicTagListBinding)bind(component, view, R.layout.item_dynamic_tag_list);
    }
}
