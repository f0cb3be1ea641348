/*
 * Builds the concrete binding for home_item_prefecture_v2. It resolves the six id-tagged views
 * plus the CardView root into a seven-slot array and hands them to the abstract parent. The layout
 * has no binding variables or observables, so the dirty flag only records that a rebind was
 * requested. invalidateAll sets bit 0 and calls requestRebind, which schedules executeBindings,
 * and executeBindings clears the flag without writing to any view.
 */
package com.selmetix.component.home.databinding;

import com.selmetix.component.home.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class HomeItemPrefectureV2BindingImpl extends HomeItemPrefectureV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0 is the root, which has no entry here, so the slots
        // start at 1; the size 7 given to mapBindings must reach the highest slot, 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gv_user, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_prefecture_participate, 3);
        sViewsWithIds.put(R.id.rv_chat_1, 4);
        sViewsWithIds.put(R.id.rv_chat_2, 5);
        sViewsWithIds.put(R.id.rv_chat_3, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public HomeItemPrefectureV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array by these slot numbers before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeItemPrefectureV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: rvChat1 to rvChat3 are
        // slots 4 to 6, and the two text views are slots 2 and 3.
        super(bindingComponent, root, 0
            , (com.selmetix.base.widget.NoFlexibleGridView) bindings[1]
            , (com.selmetix.component.home.widget.LoopUserRecyclerView) bindings[4]
            , (com.selmetix.component.home.widget.LoopUserRecyclerView) bindings[5]
            , (com.selmetix.component.home.widget.LoopUserRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on root, so the binding
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag.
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
            // Returns true for any id; the variable is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
