/*
 * Connects the video certification fragment layout to the five view fields of its parent binding.
 * Static id-to-slot entries (1 to 5) let mapBindings fill a 6-slot array, and the private
 * constructor casts the slots into the parent constructor. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word. The rebind pass only clears that word, because this
 * class updates no view.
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

public class FragmentDoVideoCertificationBindingImpl extends FragmentDoVideoCertificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root frame, so the five ids use slots 1 to 5. The size 6 given to
        // mapBindings depends on the highest slot being 5.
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

    public FragmentDoVideoCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDoVideoCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's name-ordered parameters, so slot 3 (mPhotosView) is passed
        // first, then slots 1, 2, 4 and 5. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (NoFlexibleRecyclerView) bindings[3]
            , (NestedScrollView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TitleBar) bindings[4]
            , (TextView) bindings[5]
            );
        // Slot 0 holds the root frame. Its tag is cleared, then setRootTag marks the root view
        // with this binding.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty word set after construction, so a first rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by this lock in every method that touches it; requestRebind runs
        // outside the lock.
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
        // Accepts every variable id, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the word to 0 is the whole pass; hasPendingBindings stays false until
        // invalidateAll sets it again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
