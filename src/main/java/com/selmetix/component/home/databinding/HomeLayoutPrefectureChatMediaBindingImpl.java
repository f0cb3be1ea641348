/*
 * Maps the inflated media layout, which has a single root FrameLayout, into the typed fields of
 * its parent binding. mapBindings fills a three-slot array: slot 0 is the root, found by its tag,
 * and slots 1 and 2 come from the id table. The constructor then clears the root's tag, records
 * itself on the root and marks itself dirty. Nothing is bound, so executeBindings only clears that
 * flag.
 */
package com.selmetix.component.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetix.component.home.R;

public class HomeLayoutPrefectureChatMediaBindingImpl extends HomeLayoutPrefectureChatMediaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        // bindings[1] holds iv_photo and becomes ivPhoto, and bindings[2] holds gv_photos and
        // becomes gvPhotos. The parent constructor takes them in the reverse order, grid first.
        sViewsWithIds.put(R.id.gv_photos, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeLayoutPrefectureChatMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Takes one root View rather than an array, unlike the item, title and text bindings shown
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeLayoutPrefectureChatMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selmetix.base.widget.NoFlexibleGridView) bindings[2]
            , (com.selmetix.view.EaseImageView) bindings[1]
            );
        // Kept only so its tag can be cleared, because the parent exposes no field for the root
        // FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
