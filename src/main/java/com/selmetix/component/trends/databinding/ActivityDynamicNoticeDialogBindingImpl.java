/*
 * Concrete binding for activity_dynamic_notice_dialog. The binding resolves its three views in the
 * constructor through mapBindings, then keeps only a dirty flag, since nothing in the layout is
 * bound to data. Construction clears the root tag, attaches this binding to the root and calls
 * invalidateAll. After that, hasPendingBindings stays true until executeBindings zeroes the flag.
 */
package com.selmetix.component.trends.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.trends.R;

public class ActivityDynamicNoticeDialogBindingImpl extends ActivityDynamicNoticeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only two ids are mapped, to slots 1 and 2, because slot 0 is reserved for the root; this
        // is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.mContentView, 1);
        sViewsWithIds.put(R.id.mReadButton, 2);
    }

    public ActivityDynamicNoticeDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicNoticeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[0]
            );
        // The root tag was only needed while mapBindings recognised the root, so it is cleared
        // before setRootTag stores the binding on the root.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, which replaces the all-ones value from the
        // field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; right after construction the value is 1.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass, because there are no view properties
            // to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
