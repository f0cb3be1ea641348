/*
 * Concrete binding for activity_more_tag_list. The public constructor has mapBindings fill an
 * eight-slot array. Slot 0 is the root, which becomes clTitleBar. Slot 1 is the view kept
 * privately as mboundView1. Slots 2 through 7 are the six id'd views from sViewsWithIds. No
 * expression is bound, so executeBindings only clears the dirty flag that invalidateAll sets, and
 * both run under the instance lock.
 */
package com.selmetix.component.trends.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.ui.widget.MuCenterLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmetix.component.trends.R;

public class ActivityMoreTagListBindingImpl extends ActivityMoreTagListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Mapping starts at slot 2 because slot 1 has no id entry; mapBindings fills slot 1 from
        // the view's binding tag.
        sViewsWithIds.put(R.id.included, 2);
        sViewsWithIds.put(R.id.mBackButton, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public ActivityMoreTagListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0, the tagged view in slot 1, and six id'd views in slots
        // 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMoreTagListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (MuCenterLoading) bindings[7]
            , (AppCompatImageButton) bindings[3]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[4]
            );
        // clTitleBar is the root here, so this clears the root's tag. The next lines clear
        // mboundView1's tag in the same way before setRootTag stores the binding on the root.
        this.clTitleBar.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for everything, because no variable or observable field feeds this
                // layout.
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
        // With a local field count of 0, nothing is observed, so this always reports that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this runs, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
