/*
 * A concrete binding for fragment_user_vip_gold_2, which has no includes, variables or
 * expressions. Sixteen views with ids plus the root are mapped into a 17-slot array and cast into
 * the superclass fields. mDirtyFlags holds a single bit: invalidateAll sets it and requests a
 * rebind, executeBindings only clears it, and onFieldChange reports no change for every field.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserVipGold2BindingImpl extends FragmentUserVipGold2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no include table is passed to mapBindings.
        sIncludes = null;
        // Each view with an id gets a fixed slot from 1 to 16. Slot 0 is left for the root
        // LoadingLayout, so a new view must take slot 17 and raise the count passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmetix.component.user.R.id.mTitleLayout, 1);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mHeartTitleView, 2);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mBenefitsCount1View, 3);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mBenefitsCount2View, 4);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mBenefitsLayout, 5);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mBenefitsListView, 6);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mBenefitsCountView, 7);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mBenefitsIndicatorView, 8);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mPriceListView, 9);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mMoreBenefitButton, 10);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mSubmitButton, 11);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mSubscribeTipView, 12);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mMonthTipView, 13);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mXuFeiXieYiCb, 14);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mVipXieYi, 15);
        sViewsWithIds.put(com.selmetix.component.user.R.id.mXuFeiXieYi, 16);
    }

    public FragmentUserVipGold2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: sixteen views with ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUserVipGold2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts follow the superclass parameter order, which is
        // alphabetical by field, so the first argument is slot 3 and the root is the eighth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.selmetix.component.user.widget.indicator.IndicatorView2) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.peltaza.libs.loading.LoadingLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.selmetix.base.widget.InnerRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            );
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mLoadingLayout.setTag(null);
        setRootTag(root);
        // Marks the single dirty bit so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, standing for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true only between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, because this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notice is ignored.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass, because no view here has a binding expression.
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
