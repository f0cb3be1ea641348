/*
 * Concrete binding for the four-MBTI copy progress layout, which declares no variables, so it only
 * resolves seven views and tracks whether a rebind is pending. Views from the layout's top-level
 * roots are gathered into seven slots and cast into the inherited fields. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutUserDetailFourMbtiCopyProgressBindingImpl extends LayoutUserDetailFourMbtiCopyProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so the binding counts as dirty from construction; executeBindings drops
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutUserDetailFourMbtiCopyProgressBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 slots, one for each view cast below; using a slot index above 6 would require raising
        // this count.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds)
        );
    }

    private LayoutUserDetailFourMbtiCopyProgressBindingImpl(
        DataBindingComponent bindingComponent, View[] roots,
        Object[] bindings) {
        // Slots 0 to 4 are the left name, left value, right name, right value and title; slots 5
        // and 6 are mBgProgress and mProgress.
        super(bindingComponent, roots[0]
            , 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.mBgProgress.setTag(null);
        this.mLeftName.setTag(null);
        this.mLeftValue.setTag(null);
        this.mProgress.setTag(null);
        this.mRightName.setTag(null);
        this.mRightValue.setTag(null);
        this.mTitleView.setTag(null);
        // roots[0] became the binding root above, but every top-level view in roots is tagged
        // here.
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
        // Returns true for every variable id without storing anything, since the layout has none.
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
            mDirtyFlags = 0;
        }
    }
}
