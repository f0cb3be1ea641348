/*
 * A concrete binding for fragment_user_vip_gold with no includes, variables or expressions.
 * Seventeen views with ids and the root are mapped into an 18-slot array and cast into the
 * superclass fields. A single dirty bit tracks the pending pass: invalidateAll sets it and asks
 * for a rebind, and executeBindings only clears it. onFieldChange reports no change for every
 * field.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserVipGoldBindingImpl extends FragmentUserVipGoldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Views with ids get fixed slots 1 to 17, and slot 0 is the root LoadingLayout. A new view
        // would take slot 18 and raise the count below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmetix.component.user.R.id.mGoldScrollView, 1);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mTopLayout1, 2);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mHeadView1, 3);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mNameView1, 4);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mContentView1, 5);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mTopLayout2, 6);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mHeadView2, 7);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mNameView2, 8);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mLimitedTimeView, 9);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mPriceListView, 10);
        sViewsWithIds.put(com.selmetix.component.user.R.id.tv_preferential_desc, 11);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mBenefitsTitleView, 12);
        sViewsWithIds.put(com.selmetix.component.user.R.id.iv_privilege, 13);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mBenefitsLayout2, 14);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mSubmitButton, 15);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mXieYiView, 16);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mXieYiView2, 17);
    }

    public FragmentUserVipGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: seventeen views with ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUserVipGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the superclass parameter order, not slot order;
        // for example, the first argument, ivPrivilege, is slot 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.selmetix.view.EaseImageView) bindings[3]
            , (com.selmetix.view.EaseImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.peltaza.libs.loading.LoadingLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.selmetix.base.widget.InnerRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root view.
        this.mLoadingLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true only from invalidateAll until the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, because this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notices never queue work.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Resetting the flag is all the pass does, because no view in this layout has a binding
        // expression.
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
