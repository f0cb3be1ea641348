/*
 * Connects the job-authentication fragment layout to the fourteen view fields declared by its
 * parent binding. A static map gives each view id a slot from 1 to 14, mapBindings fills a 15-slot
 * array from the inflated tree, and the private constructor casts each slot into the parent
 * constructor. One dirty-flag word is shared by invalidateAll, hasPendingBindings and
 * executeBindings. Executing bindings only clears that word, as this class updates no view.
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.widget.LimitedEditText;
import com.selmetix.base.widget.NoFlexibleRecyclerView;
import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public class FragmentDoJobAuthBindingImpl extends FragmentDoJobAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root frame, so the fourteen ids take slots 1 to 14. The array
        // size of 15 below must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.mTopLayout, 2);
        sViewsWithIds.put(R.id.mWayTitleView, 3);
        sViewsWithIds.put(R.id.mWayValueView, 4);
        sViewsWithIds.put(R.id.mJobTitleView, 5);
        sViewsWithIds.put(R.id.mJobValueView, 6);
        sViewsWithIds.put(R.id.mCompanyTitleView, 7);
        sViewsWithIds.put(R.id.mCompanyValueView, 8);
        sViewsWithIds.put(R.id.mCompanyTipView, 9);
        sViewsWithIds.put(R.id.mPhotoTipView, 10);
        sViewsWithIds.put(R.id.mPhotoTipView2, 11);
        sViewsWithIds.put(R.id.mPhotosView, 12);
        sViewsWithIds.put(R.id.title_bar, 13);
        sViewsWithIds.put(R.id.mSubmitButton, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentDoJobAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDoJobAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's name-ordered parameters, not the slot numbers. For
        // example, slot 9 (mCompanyTipView) comes first and slot 13 (title_bar) comes last. Slot 8
        // is cast to LimitedEditText, so the layout view with that id must be one. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (LimitedEditText) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (NoFlexibleRecyclerView) bindings[12]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TitleBar) bindings[13]
            );
        // Clearing the root frame's tag and then calling setRootTag links the root view to this
        // binding.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty word nonzero, so a first rebind is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags; requestRebind runs outside it.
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
        // No variable id is stored, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no views to update, resetting the word is all a rebind does, and hasPendingBindings
        // then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
