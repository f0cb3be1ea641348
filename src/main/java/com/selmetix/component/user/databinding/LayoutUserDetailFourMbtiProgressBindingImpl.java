/*
 * Concrete binding for the four-MBTI progress layout. The layout has no variables, so the class
 * only maps seven views and records whether a rebind is pending. mapBindings collects the views
 * from the top-level roots into seven slots, the private constructor casts them into the inherited
 * fields, and mDirtyFlags is read and written under the instance lock.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutUserDetailFourMbtiProgressBindingImpl extends LayoutUserDetailFourMbtiProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at construction, so hasPendingBindings is true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutUserDetailFourMbtiProgressBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count 7 must cover every slot index used in the casts below, from 0 to 6.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds)
        );
    }

    private LayoutUserDetailFourMbtiProgressBindingImpl(
        DataBindingComponent bindingComponent, View[] roots,
        Object[] bindings) {
        // Slot order comes from the layout's tags: the left name and value are 0 and 1, the right
        // name and value are 2 and 3, the title is 4, mBgProgress is 5 and mProgress is 6.
        super(bindingComponent, roots[0]
            , 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        // Removes the lookup tags from the mapped views before the top-level roots are tagged with
        // this binding.
        this.mBgProgress.setTag(null);
        this.mLeftName.setTag(null);
        this.mLeftValue.setTag(null);
        this.mProgress.setTag(null);
        this.mRightName.setTag(null);
        this.mRightValue.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
}
