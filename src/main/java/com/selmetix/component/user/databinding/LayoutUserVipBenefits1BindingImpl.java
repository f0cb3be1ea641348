/*
 * Concrete binding for layout_user_vip_benefits_1, a layout with no variables whose root is a
 * LinearLayout. The three child views are found by id through sViewsWithIds and the root by its
 * tag, filling four slots that the private constructor casts. mDirtyFlags, guarded by the instance
 * lock, is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutUserVipBenefits1BindingImpl extends LayoutUserVipBenefits1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the icon, title and content views; slot 0 is left for the root, which
        // is found by its tag.
        sViewsWithIds.put(com.selmetix.component.user.R.id.mBIconView, 1);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mBTitleView, 2);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mBContentView, 3);
    }

    private long mDirtyFlags = -1L;

    /**
     * Kept private because the abstract binding exposes no field for the root LinearLayout;
     * callers reach it through getRoot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutUserVipBenefits1BindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 4 slots: the root in slot 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    private LayoutUserVipBenefits1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.selmetix.view.EaseImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was located by tag, so it is the only view whose tag is cleared.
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
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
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
            // No views are updated; resetting to 0 only ends the pending state until invalidateAll
            // sets the bit again.
            mDirtyFlags = 0;
        }
    }
}
