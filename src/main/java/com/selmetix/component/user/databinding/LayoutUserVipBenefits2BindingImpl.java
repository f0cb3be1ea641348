/*
 * Fills the abstract binding's view fields by walking the inflated tree once and sorting its views
 * into an array by id. The static sViewsWithIds table gives each id a slot, mapBindings fills the
 * array, and the private constructor casts each slot to its field type. No variables or observable
 * fields are handled, so a rebind only clears the dirty flag, which is read and written under the
 * instance lock.
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;
import com.selmetix.view.EaseImageView;

public class LayoutUserVipBenefits2BindingImpl extends LayoutUserVipBenefits2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots here must match the indexes the private constructor reads: R.id.mBGoButton maps to
        // 5, and bindings[5] is cast to LinearLayout and passed as mBGoButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBIconView, 1);
        sViewsWithIds.put(R.id.mBTitleView, 2);
        sViewsWithIds.put(R.id.mBValueView, 3);
        sViewsWithIds.put(R.id.mBContentView, 4);
        sViewsWithIds.put(R.id.mBGoButton, 5);
        sViewsWithIds.put(R.id.mBLabelView, 6);
        sViewsWithIds.put(R.id.mBCountView, 7);
    }

    public LayoutUserVipBenefits2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slot 0 for the root plus slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutUserVipBenefits2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (EaseImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind
        // on the same view returns it.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this call, made from the constructor,
                // lowers it to one bit before any rebind runs.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not happen while holding it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from invalidateAll until the next executeBindings, the only two places here
            // that write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class nothing needs rebinding, matching the zero local field count
        // passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written, since this class holds no values to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
