/*
 * Maps the prefecture detail title layout, which has multiple roots, into its parent's five typed
 * fields. mapBindings fills five slots: slots 0 and 1 come from binding tags and slots 2 to 4 from
 * the id table. The constructor casts each slot, clears the tags, records itself on the roots and
 * marks itself dirty. With nothing bound, executeBindings only resets the flag.
 */
package com.selmetix.component.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetix.component.home.R;

public class HomeLayoutPrefectureDetailTitleBindingImpl extends HomeLayoutPrefectureDetailTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        // tv_sub_title lands in bindings[4] and tv_title in bindings[3]. The constructor passes
        // bindings[4] before bindings[3] because the parent lists tvSubTitle before tvTitle.
        sViewsWithIds.put(R.id.tv_sub_title, 4);
    }

    public HomeLayoutPrefectureDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count 5 is one past the highest index, 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private HomeLayoutPrefectureDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[0]
            );
        // Only the tag-mapped views at bindings[1] and bindings[0] are cleared before setRootTag
        // records this binding on the roots.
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
