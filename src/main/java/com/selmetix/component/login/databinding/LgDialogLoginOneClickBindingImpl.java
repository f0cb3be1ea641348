/*
 * Binds the one-click login dialog's views into its base type. Six view ids get slots 1 to 6,
 * mapBindings fills a seven-slot array whose slot 0 is the LinearLayout root, and the private
 * constructor casts each slot into the base constructor in the base's alphabetical field order. A
 * lock-guarded dirty flag marks pending work from construction until executeBindings clears it.
 */
package com.selmetix.component.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.login.R;

public class LgDialogLoginOneClickBindingImpl extends LgDialogLoginOneClickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mPhoneView's slot 1 is passed last below and mContentView's slot 4 first, because
        // argument order follows the base fields rather than slot numbers.
        sViewsWithIds.put(R.id.mPhoneView, 1);
        sViewsWithIds.put(R.id.mHeadView, 2);
        sViewsWithIds.put(R.id.mNameView, 3);
        sViewsWithIds.put(R.id.mContentView, 4);
        sViewsWithIds.put(R.id.mLoginButton, 5);
        sViewsWithIds.put(R.id.mOtherButton, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LgDialogLoginOneClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover slot 0 plus the six table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LgDialogLoginOneClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.selmetix.view.EaseImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever set, and construction runs this to replace the all-ones
                // starting value.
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
        // There are no variables to hold, so any id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so this only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
