/*
 * Exposes the five id-bearing views of item_dynamic_user_list: a ConstraintLayout Guideline, an
 * EaseImageView, an ImageView and two TextViews. The static inflate overloads hand
 * R.layout.item_dynamic_user_list to ViewDataBinding.inflateInternal, and bind adopts a view that
 * is already inflated. The overloads without a component use DataBindingUtil's default component.
 * A concrete subclass supplies the views through the protected constructor.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.trends.R;
import com.selmetix.view.EaseImageView;

public abstract class ItemDynamicUserListBinding extends ViewDataBinding {
    /**
     * A Guideline only positions constraints inside its ConstraintLayout and draws nothing. It is
     * exposed because it carries an id.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final EaseImageView ivHeader;

    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views in alphabetical parameter order. tvDes and tvTitle share a type, so swapped
     * arguments compile and exchange the two texts.
     */
    protected ItemDynamicUserListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guideline, EaseImageView ivHeader, ImageView ivSign,
        TextView tvDes, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivHeader = ivHeader;
        this.ivSign = ivSign;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemDynamicUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the row is added to root. If false, it is only measured against
        // root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDynamicUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDynamicUserListBinding>inflateInternal(inflater, R.layout.item_dynamic_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDynamicUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDynamicUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns a detached root that has no parent layout parameters.
        return ViewDataBinding.<ItemDynamicUserListBinding>inflateInternal(inflater, R.layout.item_dynamic_user_list, null, false, component);
    }

    public static ItemDynamicUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicUserListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for R.layout.item_dynamic_user_list on the view. The view must
        // come from that layout.
        return (ItemDynamicUserListBinding)bind(component, view, R.layout.item_dynamic_user_list);
    }
}
