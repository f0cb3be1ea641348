/*
 * Implements the five-copy MBTI binding for a layout with no variables or expressions, so all it
 * does is find the views and track one dirty bit. The public constructor maps the layout's
 * top-level views into eight slots, and the private one casts each slot into the inherited fields.
 * invalidateAll, hasPendingBindings and executeBindings read and write mDirtyFlags while holding
 * the instance lock.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutUserDetailFiveCopyMbtiBindingImpl extends LayoutUserDetailFiveCopyMbtiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so a new binding reports pending work; 0 means the binding is up
     * to date.
     */
    private long mDirtyFlags = -1L;

    public LayoutUserDetailFiveCopyMbtiBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 is the slot count and must stay one more than the highest slot index cast below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds)
        );
    }

    private LayoutUserDetailFiveCopyMbtiBindingImpl(
        DataBindingComponent bindingComponent, View[] roots,
        Object[] bindings) {
        // Slots follow the layout's tags, not the field order: 0 to 2 are mName1 to mName3, 3 is
        // mLine1, 4 spirit, 5 energy, 6 nature and 7 strategy.
        super(bindingComponent, roots[0]
            , 0
            , (com.selmetix.component.user.widget.UDMBTIProgress) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.selmetix.component.user.widget.UDMBTIProgress) bindings[6]
            , (com.selmetix.component.user.widget.UDMBTIProgress) bindings[4]
            , (com.selmetix.component.user.widget.UDMBTIProgress) bindings[7]
        );
        // Clears the tag each view was found by; setRootTag then links the top-level views back to
        // this binding.
        this.mEnergyProgress.setTag(null);
        this.mLine1.setTag(null);
        this.mName1.setTag(null);
        this.mName2.setTag(null);
        this.mName3.setTag(null);
        this.mNatureProgress.setTag(null);
        this.mSpiritProgress.setTag(null);
        this.mStrategyProgress.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and the value is dropped.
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
            // Nothing is written to the views. Clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
