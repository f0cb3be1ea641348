/*
 * Binds a layout with several top-level views. mapBindings scans every root into seven slots:
 * slots 0 and 1 are the two LinearLayouts, and slots 2 to 6 are the heads, contents and button
 * found by ID. Only roots[0] goes to the parent as its root, while setRootTag stores this binding
 * on every root. No variables or observed fields exist, so a pass only clears the dirty flag.
 */
package com.selmetix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.R;

public class BaseLayoutGlobalMessageBindingImpl extends BaseLayoutGlobalMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed here, because mapBindings fills them from the roots
        // themselves. The table covers slots 2 to 6 of a 7-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gm_head, 2);
        sViewsWithIds.put(R.id.gm_content, 3);
        sViewsWithIds.put(R.id.gm_button, 4);
        sViewsWithIds.put(R.id.gm_head_2, 5);
        sViewsWithIds.put(R.id.gm_content_2, 6);
    }

    public BaseLayoutGlobalMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The whole roots array is scanned, so views under any top-level root can be found.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private BaseLayoutGlobalMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the parent's root, so getRoot returns that view alone.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.selmetix.view.EaseImageView) bindings[2]
            , (com.selmetix.view.EaseImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Both top-level layouts have their tags cleared before each root is tagged with this
        // binding.
        this.mLayout1.setTag(null);
        this.mLayout2.setTag(null);
        setRootTag(roots);
        // Raises the only flag so a first pass is pending until executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every ID returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag is the entire pass, since no view takes any data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
