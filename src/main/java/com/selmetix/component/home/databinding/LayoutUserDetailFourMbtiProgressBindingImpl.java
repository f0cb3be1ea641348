/*
 * Concrete binding for the MBTI progress layout: it finds the seven views by tag, clears their
 * tags and tracks a dirty-flag word that invalidateAll sets and executeBindings clears. No view
 * values are computed during binding, so executeBindings only resets the flag. Every read and
 * write of mDirtyFlags holds the object's lock, so hasPendingBindings sees a consistent value.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutUserDetailFourMbtiProgressBindingImpl extends LayoutUserDetailFourMbtiProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutUserDetailFourMbtiProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a 7-slot array with the views found by their binding tags among the
        // roots; no includes or id-only views are listed.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private LayoutUserDetailFourMbtiProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: bindings[5] is mBgProgress, slots 0 to 4 are the
        // left name, left value, right name, right value and title texts, and slot 6 is mProgress.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag held a binding marker; nulling all seven frees the tags for other uses.
        this.mBgProgress.setTag(null);
        this.mLeftName.setTag(null);
        this.mLeftValue.setTag(null);
        this.mProgress.setTag(null);
        this.mRightName.setTag(null);
        this.mRightValue.setTag(null);
        this.mTitleView.setTag(null);
        // Marks each root with this binding so it can be found again from those views.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due; the flag returns to zero only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, since no view values are computed here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
