/*
 * Concrete binding for the five-video layout: it locates the three views, clears their tags and
 * keeps a dirty-flag word that drives rebinding. No view values are set here, so a rebind only
 * resets the flag. invalidateAll and executeBindings change mDirtyFlags under the object's lock,
 * and hasPendingBindings reads it under the same lock.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutUserDetailFiveVideoBindingImpl extends LayoutUserDetailFiveVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutUserDetailFiveVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans the root views for up to 3 tagged views and returns them in an array
        // indexed by tag number; with no includes and no id table, tags alone decide the slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutUserDetailFiveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 2 is the progress bar, slot 1 the play button and slot 0 the cover image; the 0
        // means no observable fields are watched.
        super(bindingComponent, roots[0], 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[0]
            );
        // The tags held binding markers from the layout; clearing them leaves the tags free for
        // other uses.
        this.mLoading.setTag(null);
        this.mPlayButton.setTag(null);
        this.mVideoCoverView.setTag(null);
        // Records this binding on each root view so a later bind on those views finds it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
