/*
 * Concrete binding for activity_add_customize_tag. A static table gives each of the eleven view
 * ids a slot from 1 to 11. The public constructor has mapBindings fill a 12-slot array, with slot
 * 0 holding the root ConstraintLayout, and passes the slots to the parent in its parameter order.
 * With no variables or observed fields, a binding pass only clears the dirty flag, which is read
 * and written under the instance lock.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddCustomizeTagBindingImpl extends ActivityAddCustomizeTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are indices into the bindings array and must match the casts in the
        // private constructor. For example, tv_add maps to 11, bindings[11] becomes tvAdd, and
        // that is the seventh parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmetix.component.user.R.id.title_bar, 1);
        sViewsWithIds.put(com.selmetix.component.user.R.id.cl_tag_name, 2);
        sViewsWithIds.put(com.selmetix.component.user.R.id.tv_name, 3);
        sViewsWithIds.put(com.selmetix.component.user.R.id.et_name, 4);
        sViewsWithIds.put(com.selmetix.component.user.R.id.cl_tag_type, 5);
        sViewsWithIds.put(com.selmetix.component.user.R.id.tv_type_des, 6);
        sViewsWithIds.put(com.selmetix.component.user.R.id.tv_type, 7);
        sViewsWithIds.put(com.selmetix.component.user.R.id.iv_arrow, 8);
        sViewsWithIds.put(com.selmetix.component.user.R.id.tv_choose_des, 9);
        sViewsWithIds.put(com.selmetix.component.user.R.id.rv_list, 10);
        sViewsWithIds.put(com.selmetix.component.user.R.id.tv_add, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddCustomizeTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the highest slot, 11, plus one, since slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomizeTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's parameter order. For example, clTagName comes first but
        // is read from slot 2. It passes 0 because this binding observes no local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.selmetix.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root layout view before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first binding pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses only bit 0x1, because there is no variable to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, and false once executeBindings has reset the flags.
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
     * The class has no variable fields, so the value is discarded and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never reports a change, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Performs no view updates. It only resets the flags, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
