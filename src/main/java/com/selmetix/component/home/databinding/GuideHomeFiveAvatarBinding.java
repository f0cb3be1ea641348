/*
 * Gives typed access to the four views of the guide_home_five_avatar layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap a root view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the variant that takes one. The concrete subclass
 * fills the final view fields once, through the protected constructor.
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

import com.selmetix.view.EaseImageView;

public abstract class GuideHomeFiveAvatarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton mCloseButton;

    @NonNull
    public final EaseImageView mTargetAvatar;

    @NonNull
    public final TextView mTitleView;

    @NonNull
    public final TextView mToUpButton;

    /**
     * Each view reference is set exactly once here. _localFieldCount goes to the base class, which
     * watches that many observable fields.
     */
    protected GuideHomeFiveAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton mCloseButton, EaseImageView mTargetAvatar, TextView mTitleView, TextView mToUpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCloseButton = mCloseButton;
        this.mTargetAvatar = mTargetAvatar;
        this.mTitleView = mTitleView;
        this.mToUpButton = mToUpButton;
    }

    @NonNull
    public static GuideHomeFiveAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for layout parameters, and the new root
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideHomeFiveAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuideHomeFiveAvatarBinding>inflateInternal(inflater, com.selmetix.component.home.R.layout.guide_home_five_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static GuideHomeFiveAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideHomeFiveAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters from one and stays detached
        // until the caller adds it.
        return ViewDataBinding.<GuideHomeFiveAvatarBinding>inflateInternal(inflater, com.selmetix.component.home.R.layout.guide_home_five_avatar, null, false, component);
    }

    public static GuideHomeFiveAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideHomeFiveAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes this layout id maps to a binding of this type, so the view must be the
        // root of guide_home_five_avatar.
        return (GuideHomeFiveAvatarBinding)bind(component, view, com.selmetix.component.home.R.layout.guide_home_five_avatar);
    }
}
