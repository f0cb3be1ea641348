/*
 * Concrete footer binding built from an array of root views. It maps six views into a bindings
 * array and passes them to the base constructor. setVariable, onFieldChange and executeBindings do
 * no binding work, so the only state is a dirty flag. invalidateAll sets the flag and
 * executeBindings clears it.
 */
package com.netease.nim.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltaza.dongtu.widget.MuDongTuListView;
import com.netease.nim.uikit.R;

public class MsgLayoutListFooterBindingImpl extends MsgLayoutListFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and the list are found by id and placed in slots 4 and 5 of the six-slot array
        // that the private constructor casts.
        sViewsWithIds.put(R.id.mMsgFooterDongTuTitle, 4);
        sViewsWithIds.put(R.id.mMsgFooterDongTuListView, 5);
    }

    public MsgLayoutListFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 6 is the size of the bindings array, so indexes 0 to 5 are valid below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgLayoutListFooterBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first root view becomes the binding root. Slots must follow the base
        // constructor's parameter order; for example, slot 0 is the top button and slot 3 the
        // container.
        super(bindingComponent, root[0], 0
            , (RelativeLayout) bindings[3]
            , (MuDongTuListView) bindings[5]
            , (TextView) bindings[4]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (Button) bindings[0]
            );
        // Clears the tags of the four views that are not mapped by id, once mapping is done.
        this.mMsgFooterDongTu.setTag(null);
        this.mMsgFooterOnlineView.setTag(null);
        this.mMsgFooterReadView.setTag(null);
        this.mMsgFooterTopView.setTag(null);
        // Records this binding on the root views, so a later bind on them can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, and 1 is the only flag this binding
                // uses.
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
