/*
 * Binds a layout given as a View array of roots. Slot 0 is an ImageView, and slots 1 to 5 are an
 * ImageView, a PercentProgressLayout and three TextViews located by id. The constructor casts
 * every slot for the superclass, clears ivProgressDeco's tag, tags the roots and calls
 * invalidateAll. With no variables, executeBindings only resets the dirty flag.
 */
package com.selmetix.base.databinding;

import com.selmetix.base.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class BaseLayoutUserinfoProgressBindingImpl extends BaseLayoutUserinfoProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_progress, slot 2, must be a PercentProgressLayout because the constructor casts
        // it to that type.
        sViewsWithIds.put(R.id.iv_tip_indicator, 1);
        sViewsWithIds.put(R.id.layout_progress, 2);
        sViewsWithIds.put(R.id.tv_complete, 3);
        sViewsWithIds.put(R.id.tv_progress_desc, 4);
        sViewsWithIds.put(R.id.tv_progress_title, 5);
    }

    public BaseLayoutUserinfoProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 6 slots: the view at 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseLayoutUserinfoProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] is passed up as the root view; the whole array is still used for mapping
        // and tagging.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.selmetix.base.widget.PercentProgressLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivProgressDeco.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so hasPendingBindings turns true, then asks for executeBindings to
                // run.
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
        // Returns false for every field, since none is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
