/*
 * Concrete binding for layout_user_trueness, which has a single root view and no variables. Five
 * child views are looked up by id through sViewsWithIds and the root by its tag, giving six slots
 * that the private constructor casts into the inherited fields. mDirtyFlags, shared under the
 * instance lock by invalidateAll, hasPendingBindings and executeBindings, only records whether a
 * rebind is pending.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutUserTruenessBindingImpl extends LayoutUserTruenessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot so mapBindings can place views found by id rather than by
        // tag. For example, the view with id mProgressView goes to slot 1 and becomes the
        // mProgressView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmetix.component.user.R.id.mProgressView, 1);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mProgressValue, 2);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mProgressLabel, 3);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mProgressTip, 4);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mRewardButton, 5);
    }

    private long mDirtyFlags = -1L;

    public LayoutUserTruenessBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 6 slots: slot 0 holds the root and slots 1 to 5 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    private LayoutUserTruenessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.selmetix.base.widget.YArcProgressView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the root carries a tag to clear, because the other five views were located by id.
        this.root.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
