/*
 * Connects the real-name certification fragment layout to the five view fields of its parent
 * binding. A static map gives each view id a slot from 1 to 5, mapBindings fills a 6-slot array
 * from the inflated tree, and the private constructor casts those slots into the parent
 * constructor. A single dirty-flag word links invalidateAll, hasPendingBindings and
 * executeBindings. The rebind pass only clears it, as no view is updated here.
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

import com.selmetix.base.widget.NoFlexibleRecyclerView;
import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public class FragmentDoRealCertificationBindingImpl extends FragmentDoRealCertificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root frame, so ids use slots 1 to 5. The size 6 passed to
        // mapBindings must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.mTopLayout, 2);
        sViewsWithIds.put(R.id.mPhotosView, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_btn, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentDoRealCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDoRealCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parent's parameter types in its name order. Here that happens to
        // follow slots 3, 1, 2, 4, 5, so mPhotosView (slot 3) comes first. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (NoFlexibleRecyclerView) bindings[3]
            , (NestedScrollView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TitleBar) bindings[4]
            , (TextView) bindings[5]
            );
        // The root frame sits in slot 0. Its tag is cleared before setRootTag records this binding
        // on the root view.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty word set, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One lock covers mDirtyFlags in all three methods; requestRebind is called after leaving
        // it.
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
        // Every variable id gets true back and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind just resets the word to 0, which turns hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
