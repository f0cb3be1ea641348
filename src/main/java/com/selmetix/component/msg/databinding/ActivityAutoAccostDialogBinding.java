/*
 * Gives typed access to four views of the activity_auto_accost_dialog layout: a TextView button, a
 * close ImageView, a content LinearLayout and the root RelativeLayout. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, and casts the result to this type. The overloads use DataBindingUtil's default component
 * unless one is passed. ActivityAutoAccostDialogBindingImpl extends it, finds the views and passes
 * them to the protected constructor.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.R;

public abstract class ActivityAutoAccostDialogBinding extends ViewDataBinding {
    /**
     * View fields are final and assigned only in the constructor, so each keeps the view found
     * when the binding was built.
     */
    @NonNull
    public final TextView btnHi;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rlAll;

    /**
     * Views must be passed in this exact order; swapping two of the same type would bind the wrong
     * view to a field without any compile error.
     */
    protected ActivityAutoAccostDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnHi, ImageView ivClose, LinearLayout llContent, RelativeLayout rlAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHi = btnHi;
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.rlAll = rlAll;
    }

    @NonNull
    public static ActivityAutoAccostDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ActivityAutoAccostDialogBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAutoAccostDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAutoAccostDialogBinding>inflateInternal(inflater, R.layout.activity_auto_accost_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAutoAccostDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAutoAccostDialogBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAutoAccostDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
        return ViewDataBinding.<ActivityAutoAccostDialogBinding>inflateInternal(inflater, R.layout.activity_auto_accost_dialog, null, false, component);
    }

    public static ActivityAutoAccostDialogBinding bind(@NonNull View view) {
        return ActivityAutoAccostDialogBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAutoAccostDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityAutoAccostDialogBinding)bind(component, view, R.layout.activity_auto_accost_dialog);
    }
}
