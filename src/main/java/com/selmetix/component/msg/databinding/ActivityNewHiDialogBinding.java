/*
 * Holds typed references to seven views of the activity_new_hi_dialog layout: agree and close
 * images, agree and content LinearLayouts, a RecyclerView and two TextViews. The static inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that is already inflated. Each defaults the component to
 * DataBindingUtil.getDefaultComponent(). ActivityNewHiDialogBindingImpl supplies the views through
 * the protected constructor.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.component.msg.R;

public abstract class ActivityNewHiDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAgree;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llAgree;
    @NonNull
    public final LinearLayout llContent;
    /**
     * Nothing in this binding sets the RecyclerView's adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvHi;
    @NonNull
    public final TextView tvHiSettings;

    /**
     * The seven views are passed in field order. ivAgree and ivClose, llAgree and llContent, and
     * tvHi and tvHiSettings are same-type pairs whose order the compiler cannot check.
     */
    protected ActivityNewHiDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivAgree, ImageView ivClose, LinearLayout llAgree, LinearLayout llContent,
            RecyclerView rv, TextView tvHi, TextView tvHiSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAgree = ivAgree;
        this.ivClose = ivClose;
        this.llAgree = llAgree;
        this.llContent = llContent;
        this.rv = rv;
        this.tvHi = tvHi;
        this.tvHiSettings = tvHiSettings;
    }

    @NonNull
    public static ActivityNewHiDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityNewHiDialogBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewHiDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: true attaches the view to
        // root, false only borrows its layout parameters.
        return ViewDataBinding.<ActivityNewHiDialogBinding>inflateInternal(inflater, R.layout.activity_new_hi_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewHiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityNewHiDialogBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewHiDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNewHiDialogBinding>inflateInternal(inflater, R.layout.activity_new_hi_dialog, null, false, component);
    }

    public static ActivityNewHiDialogBinding bind(@NonNull View view) {
        return ActivityNewHiDialogBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewHiDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Cast to this type; the view is expected to come from activity_new_hi_dialog.
        return (ActivityNewHiDialogBinding)bind(component, view, R.layout.activity_new_hi_dialog);
    }
}
