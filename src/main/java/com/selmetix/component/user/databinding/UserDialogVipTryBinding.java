/*
 * Holds final references to seven views of the user_dialog_vip_try layout and offers static
 * factories that create the binding. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call inflateInternal (for inflating) or
 * bind (for an existing view) with R.layout.user_dialog_vip_try and cast the result to this type.
 * A subclass supplies the views through the protected constructor, the only place the fields are
 * set. Six of the views are TextViews and mXyCb is a CheckBox.
 */
package com.selmetix.component.user.databinding;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public abstract class UserDialogVipTryBinding extends ViewDataBinding {
    
    /**
     * This field and the six after it are set once in the constructor and exposed for direct use,
     * such as click listeners or text changes.
     */
    public final TextView mBottomTipView;
    public final TextView mCloseButton;
    public final TextView mOpenButton;
    public final TextView mTopTipView;
    public final CheckBox mXyCb;
    public final TextView tvCb;
    public final TextView tvEnd;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views arrive
     * already cast by the subclass.
     */
    protected UserDialogVipTryBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView mBottomTipView, TextView mCloseButton, TextView mOpenButton, TextView mTopTipView, CheckBox mXyCb, TextView tvCb, TextView tvEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBottomTipView = mBottomTipView;
        this.mCloseButton = mCloseButton;
        this.mOpenButton = mOpenButton;
        this.mTopTipView = mTopTipView;
        this.mXyCb = mXyCb;
        this.tvCb = tvCb;
        this.tvEnd = tvEnd;
    }

    @NonNull
    public static UserDialogVipTryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. Root may be null, in which
        // case nothing is attached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserDialogVipTryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding created for this layout id is a subclass of this
        // type.
        return (UserDialogVipTryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_vip_try, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserDialogVipTryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so no parent supplies layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserDialogVipTryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false mean that the caller must attach the returned root view
        // itself.
        return (UserDialogVipTryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_vip_try, null, false, bindingComponent);
    }
    @NonNull
    public static UserDialogVipTryBinding bind(@NonNull android.view.View view) {
        // The view must already be the root of an inflated user_dialog_vip_try layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserDialogVipTryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id is passed along so the view is matched against this layout's binding.
        return (UserDialogVipTryBinding)bind(bindingComponent, view, R.layout.user_dialog_vip_try);
    }
}
