/*
 * Concrete binding for dynamic_layout_home_media: it maps the inflated view tree into an index
 * array, hands five of those views to the parent constructor and keeps the root LinearLayout
 * itself. executeBindings writes to no view, so a binding pass only clears the single dirty bit
 * 0x1. invalidateAll sets that bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.selmetix.component.trends.databinding;

import com.selmetix.component.trends.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class DynamicLayoutHomeMediaBindingImpl extends DynamicLayoutHomeMediaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is kept for the root LinearLayout, so ids start at 1; with indexes 1 to 5 in
        // use, mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.gv_photos, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.fl_video_container, 3);
        sViewsWithIds.put(R.id.iv_video_cover, 4);
        sViewsWithIds.put(R.id.layout_voice, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DynamicLayoutHomeMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each view whose id is listed in sViewsWithIds at
        // its index; the count must exceed the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DynamicLayoutHomeMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in its own parameter order (container, grid, photo, cover,
        // voice), so slots 3, 1, 2, 4, 5 are passed in that order; a new view needs matching
        // entries in both places.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.selmetix.base.widget.NoFlexibleGridView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.selmetix.base.layout.VoiceContentView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag that mapBindings used, then storing this binding on root, lets
        // DataBindingUtil.getBinding(root) return this object later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first pass.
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
            // Every write of mDirtyFlags happens inside synchronized(this), so this read sees the
            // latest one.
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
        // The parent was given 0 local fields, so nothing is observed and no change callback asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Ends the pending state begun by invalidateAll without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
