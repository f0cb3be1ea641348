/*
 * Concrete heart-beat binding built from one root view. Five views are mapped into an array: the
 * RelativeLayout root is kept privately, and the four text views go to the base class. No binding
 * expressions run, so the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.netease.nim.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

public class MuMessageHeartBeatBindingImpl extends MuMessageHeartBeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts below: description 1, second 2, divider 3, minute 4.
        // Slot 0 holds the root.
        sViewsWithIds.put(R.id.mHbDescView, 1);
        sViewsWithIds.put(R.id.mHbSecondView, 2);
        sViewsWithIds.put(R.id.mHbDividerView, 3);
        sViewsWithIds.put(R.id.mHbMinuteView, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public MuMessageHeartBeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: one root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MuMessageHeartBeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes description, divider, minute, second in that order, so slots
        // are passed as 1, 3, 4, 2 rather than in sequence.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because the four text views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it inline.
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
    /**
     * Starts with every bit set. The constructor's invalidateAll resets it to 1, and
     * executeBindings brings it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
