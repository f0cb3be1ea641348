/*
 * Exposes the close image, the receive-button image and the content LinearLayout of the
 * activity_exposure_welfare_dialog layout as final fields. Inflation and binding go through
 * ViewDataBinding with this layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The root view has no public field here;
 * ActivityExposureWelfareDialogBindingImpl keeps it privately.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.R;

public abstract class ActivityExposureWelfareDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivReceiveBtn;
    @NonNull
    public final LinearLayout llContent;

    /**
     * The two ImageView parameters come first and share a type, so a caller passing them in the
     * wrong order compiles but swaps ivClose and ivReceiveBtn.
     */
    protected ActivityExposureWelfareDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivClose, ImageView ivReceiveBtn, LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivReceiveBtn = ivReceiveBtn;
        this.llContent = llContent;
    }

    @NonNull
    public static ActivityExposureWelfareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ActivityExposureWelfareDialogBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExposureWelfareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExposureWelfareDialogBinding>inflateInternal(inflater, R.layout.activity_exposure_welfare_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExposureWelfareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityExposureWelfareDialogBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExposureWelfareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<ActivityExposureWelfareDialogBinding>inflateInternal(inflater, R.layout.activity_exposure_welfare_dialog, null, false, component);
    }

    public static ActivityExposureWelfareDialogBinding bind(@NonNull View view) {
        return ActivityExposureWelfareDialogBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExposureWelfareDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so the view should come from
        // activity_exposure_welfare_dialog.
        return (ActivityExposureWelfareDialogBinding)bind(component, view, R.layout.activity_exposure_welfare_dialog);
    }
}
