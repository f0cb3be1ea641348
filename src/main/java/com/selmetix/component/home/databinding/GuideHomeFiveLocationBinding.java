/*
 * Gives typed access to the four views of the guide_home_five_location layout: a close
 * ImageButton, an EaseImageView, a title TextView and mToUpButton. Here mToUpButton is typed as
 * Button, where the avatar layout's field of the same name is a TextView. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an existing
 * root view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.view.EaseImageView;

public abstract class GuideHomeFiveLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton mCloseButton;

    @NonNull
    public final EaseImageView mTargetAvatar;

    @NonNull
    public final TextView mTitleView;

    @NonNull
    public final Button mToUpButton;

    /**
     * Each of the four views is stored once and stays fixed. _localFieldCount is handed to the
     * base class for observable-field tracking.
     */
    protected GuideHomeFiveLocationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton mCloseButton, EaseImageView mTargetAvatar,
        TextView mTitleView, Button mToUpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCloseButton = mCloseButton;
        this.mTargetAvatar = mTargetAvatar;
        this.mTitleView = mTitleView;
        this.mToUpButton = mToUpButton;
    }

    @NonNull
    public static GuideHomeFiveLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false: the parent supplies layout parameters only, and the root is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideHomeFiveLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuideHomeFiveLocationBinding>inflateInternal(inflater, com.selmetix.component.home.R.layout.guide_home_five_location, root, attachToRoot, component);
    }

    @NonNull
    public static GuideHomeFiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideHomeFiveLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the root has no parent layout parameters until the caller attaches
        // it.
        return ViewDataBinding.<GuideHomeFiveLocationBinding>inflateInternal(inflater, com.selmetix.component.home.R.layout.guide_home_five_location, null, false, component);
    }

    public static GuideHomeFiveLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideHomeFiveLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id mapping to a binding of this type, so the view must be
        // the root of guide_home_five_location.
        return (GuideHomeFiveLocationBinding)bind(component, view, com.selmetix.component.home.R.layout.guide_home_five_location);
    }
}
