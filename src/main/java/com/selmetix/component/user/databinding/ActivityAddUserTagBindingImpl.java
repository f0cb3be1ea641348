/*
 * Concrete binding for activity_add_user_tag. A static table assigns the ten view ids to slots 1
 * to 10. The public constructor has mapBindings fill an 11-slot array, with slot 0 as the root
 * ConstraintLayout, and passes those slots to the parent in its parameter order. The class has no
 * variables or observed fields, so a binding pass only resets the dirty flag, which is guarded by
 * the instance lock.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddUserTagBindingImpl extends ActivityAddUserTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number is an index into bindings and must agree with the casts below. For
        // example, loading maps to 10, bindings[10] becomes loading, and that is the second
        // parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmetix.component.user.R.id.title_bar, 1);
        sViewsWithIds.put(com.selmetix.component.user.R.id.title, 2);
        sViewsWithIds.put(com.selmetix.component.user.R.id.tv_save, 3);
        sViewsWithIds.put(com.selmetix.component.user.R.id.rv_title, 4);
        sViewsWithIds.put(com.selmetix.component.user.R.id.rv_tag_list, 5);
        sViewsWithIds.put(com.selmetix.component.user.R.id.cl_tag_list, 6);
        sViewsWithIds.put(com.selmetix.component.user.R.id.tv_tags_mine, 7);
        sViewsWithIds.put(com.selmetix.component.user.R.id.rv_tag_list_mine, 8);
        sViewsWithIds.put(com.selmetix.component.user.R.id.tv_des, 9);
        sViewsWithIds.put(com.selmetix.component.user.R.id.loading, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddUserTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 equals the top slot, 10, plus one, because the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddUserTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's parameter order. For example, clTagList is first but
        // comes from slot 6. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.peltaza.base.custom.ui.widget.MuCenterLoading) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.selmetix.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since nothing else needs tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, and false after executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable fields exist here, so any id is accepted, true is returned and the value is
     * dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Makes no view updates. Resetting the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
