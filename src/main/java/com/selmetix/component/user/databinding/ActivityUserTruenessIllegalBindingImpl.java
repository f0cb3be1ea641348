/*
 * Concrete binding for activity_user_trueness_illegal. It finds the five id-bearing views and the
 * FrameLayout root in one pass, passes the views to the abstract parent, and keeps a one-bit dirty
 * state in mDirtyFlags. No variables or observable fields are held, so a rebind only clears that
 * state. invalidateAll, hasPendingBindings and executeBindings each access mDirtyFlags inside a
 * lock on the binding itself.
 */
package com.selmetix.component.user.databinding;

import com.selmetix.component.user.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityUserTruenessIllegalBindingImpl extends ActivityUserTruenessIllegalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1. For example, R.id.prv maps to slot 4, which the private constructor casts to
        // AppcompatPullToRefreshRecyclerView and passes on as prv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.mAppBarLayout, 2);
        sViewsWithIds.put(R.id.mCountView, 3);
        sViewsWithIds.put(R.id.prv, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityUserTruenessIllegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is one root slot plus five id slots. mapBindings fills the array by walking root
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserTruenessIllegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.peltaza.libs.loading.LoadingLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.selmetix.base.widget.AppcompatPullToRefreshRecyclerView) bindings[4]
            , (com.selmetix.view.TitleBar) bindings[5]
            );
        // Slot 0 is the root FrameLayout. Its tag is cleared, and setRootTag then stores this
        // binding on the root view so the binding can be found again from that view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind pass is scheduled, even though no data has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1 means a full rebind is due. The lock keeps this write
                // in step with reads and clears made on other threads.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The base class then arranges the later
        // executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The variable id and value are not stored anywhere, and true is returned for every
            // variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated from data. Clearing the flags is what makes hasPendingBindings
            // return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
