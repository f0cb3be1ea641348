/*
 * Binds the upload-avatar layout's views into its base type. Seven view ids get slots 1 to 7,
 * mapBindings fills an eight-slot array with the FrameLayout root in slot 0, and the private
 * constructor casts each slot into the base constructor's arguments. A lock-guarded dirty flag
 * records pending work: construction and invalidateAll set it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.selmetix.component.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.login.R;

public class LgActivityUploadavatarBindingImpl extends LgActivityUploadavatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.mAnimView, 2);
        sViewsWithIds.put(R.id.mAvatarTipView, 3);
        sViewsWithIds.put(R.id.mAvatarView, 4);
        // mAddButton1's slot 5 is passed first below as a plain View, while title_bar's slot 1
        // goes last, because arguments follow the base's field order, not slot order.
        sViewsWithIds.put(R.id.mAddButton1, 5);
        sViewsWithIds.put(R.id.mAddButton2, 6);
        sViewsWithIds.put(R.id.mAddButton3, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LgActivityUploadavatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LgActivityUploadavatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.selmetix.view.EaseImageView) bindings[4]
            , (com.selmetix.view.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding with pending work until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are held, so every id reports true without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views, so this only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
