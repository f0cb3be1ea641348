/*
 * Maps the prefecture chat title layout, which is inflated with multiple roots, into the six typed
 * fields of its parent. mapBindings fills six slots: slots 0 and 1 come from binding tags and
 * slots 2 to 5 from the id table below. The constructor clears the two tags, records itself on the
 * roots and marks itself dirty. executeBindings then only clears the flag, because no variables
 * are bound.
 */
package com.selmetix.component.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetix.component.home.R;

public class HomeLayoutPrefectureChatTitleBindingImpl extends HomeLayoutPrefectureChatTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_right_desc, 4);
        // For example, rv_users goes to bindings[5], which is passed as rvUsers, and tv_title goes
        // to bindings[3], which is passed as tvTitle. tv_right_desc, at index 4, is passed before
        // it, matching the parent's parameter order.
        sViewsWithIds.put(R.id.rv_users, 5);
    }

    public HomeLayoutPrefectureChatTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count 6 covers indices 0 through 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private HomeLayoutPrefectureChatTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[0]
            );
        // Only the two tag-mapped views are cleared, and setRootTag then records this binding on
        // every root.
        this.clTitleBar.setTag(null);
        this.viewPlaceholderStatusBar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets the flag.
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
    // dirty flag
    private  long mDirtyFlags = -1L;
}
