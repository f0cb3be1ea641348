/*
 * Exposes ten views of the msg_layout_exposure_v8 layout as final fields: three FrameLayout
 * containers, two SVGAImageView backgrounds, a ViewFlipper and four TextViews. The layout has no
 * binding variables, so callers inflate or bind it and then work with the views directly. Every
 * factory passes R.layout.msg_layout_exposure_v8 to the data binding base class, which picks the
 * concrete subclass. The three-argument and one-argument inflate overloads and the one-argument
 * bind fill in the default binding component.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.selmetix.component.msg.R;

public abstract class MsgLayoutExposureV8Binding extends ViewDataBinding {

    @NonNull
    public final SVGAImageView mUnOpenBg;

    @NonNull
    public final FrameLayout mUnOpenLayout;

    @NonNull
    public final TextView mUnOpenTip;

    @NonNull
    public final SVGAImageView mUsingBg;

    @NonNull
    public final TextView mUsingCountTip;

    @NonNull
    public final ViewFlipper mUsingFlipper;

    @NonNull
    public final FrameLayout mUsingLayout;

    @NonNull
    public final TextView mUsingTimeTip;

    @NonNull
    public final TextView mWaitOpenCountTip;

    @NonNull
    public final FrameLayout mWaitOpenLayout;

    /**
     * Takes views the subclass has already found; _root is the view recorded as this binding's
     * root.
     */
    protected MsgLayoutExposureV8Binding(Object _bindingComponent, View _root, int _localFieldCount,
            SVGAImageView mUnOpenBg, FrameLayout mUnOpenLayout, TextView mUnOpenTip,
            SVGAImageView mUsingBg, TextView mUsingCountTip, ViewFlipper mUsingFlipper,
            FrameLayout mUsingLayout, TextView mUsingTimeTip, TextView mWaitOpenCountTip,
            FrameLayout mWaitOpenLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mUnOpenBg = mUnOpenBg;
        this.mUnOpenLayout = mUnOpenLayout;
        this.mUnOpenTip = mUnOpenTip;
        this.mUsingBg = mUsingBg;
        this.mUsingCountTip = mUsingCountTip;
        this.mUsingFlipper = mUsingFlipper;
        this.mUsingLayout = mUsingLayout;
        this.mUsingTimeTip = mUsingTimeTip;
        this.mWaitOpenCountTip = mWaitOpenCountTip;
        this.mWaitOpenLayout = mWaitOpenLayout;
    }

    @NonNull
    public static MsgLayoutExposureV8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MsgLayoutExposureV8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and creation of the binding happen in one call, and the result is the subclass
        // mapped to this layout id.
        return ViewDataBinding.<MsgLayoutExposureV8Binding>inflateInternal(inflater, R.layout.msg_layout_exposure_v8, root, attachToRoot, component);
    }

    @NonNull
    public static MsgLayoutExposureV8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MsgLayoutExposureV8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so nothing is added to a container.
        return ViewDataBinding.<MsgLayoutExposureV8Binding>inflateInternal(inflater, R.layout.msg_layout_exposure_v8, null, false, component);
    }

    public static MsgLayoutExposureV8Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgLayoutExposureV8Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on an inflated view and narrows the result to
        // this type.
        return (MsgLayoutExposureV8Binding)bind(component, view, R.layout.msg_layout_exposure_v8);
    }
}
