/*
 * Binds the fragment_user_vip_normal layout by walking the inflated tree once. The walk collects
 * the views into an array indexed by the numbers in sViewsWithIds, and each slot is handed to the
 * parent constructor as a typed field. Slot 0 is the root, so the array has 17 slots: 16 views
 * with ids plus the root. The only binding state is mDirtyFlags, guarded by synchronizing on this.
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public class FragmentUserVipNormalBindingImpl extends FragmentUserVipNormalBinding {

    /**
     * No layouts are pulled in through include, so the mapping needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. These numbers must match the indexes
     * the private constructor reads, or a field gets the wrong view or a failed cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mNormalScrollView, 1);
        sViewsWithIds.put(R.id.mTopLayout1, 2);
        sViewsWithIds.put(R.id.mHeadView1, 3);
        sViewsWithIds.put(R.id.mNameView1, 4);
        sViewsWithIds.put(R.id.mTopLayout2, 5);
        sViewsWithIds.put(R.id.mHeadView2, 6);
        sViewsWithIds.put(R.id.mNameView2, 7);
        sViewsWithIds.put(R.id.mLimitedTimeView, 8);
        sViewsWithIds.put(R.id.mUpdateButton, 9);
        sViewsWithIds.put(R.id.mPriceListView, 10);
        sViewsWithIds.put(R.id.tv_preferential_desc, 11);
        sViewsWithIds.put(R.id.iv_privilege, 12);
        sViewsWithIds.put(R.id.mBenefitsLayout2, 13);
        sViewsWithIds.put(R.id.mSubmitButton, 14);
        sViewsWithIds.put(R.id.mXieYiView, 15);
        sViewsWithIds.put(R.id.mXieYiView2, 16);
    }

    public FragmentUserVipNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs 17 slots: ids go in 1 through 16, and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument picks its slot by index, not by position. For example, ivPrivilege is first in
     * field order but reads slot 12, because iv_privilege is mapped to 12 above.
     */
    private FragmentUserVipNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.selmetix.view.EaseImageView) bindings[3]
            , (com.selmetix.view.EaseImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.peltaza.libs.loading.LoadingLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.selmetix.base.widget.InnerRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on the root view, then setRootTag stores this binding on root so it can
        // be found again from the view.
        this.mLoadingLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since the layout has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed. This includes the all-ones starting
            // value, which holds until invalidateAll overwrites it.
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
        // Returning false reports that nothing changed, so no rebind is queued. This binding
        // watches no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is clearing the flag, because there are no expressions to apply to
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
