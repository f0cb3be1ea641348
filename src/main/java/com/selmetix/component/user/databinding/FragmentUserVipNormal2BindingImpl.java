/*
 * Builds FragmentUserVipNormal2Binding's seventeen view fields from a single mapBindings walk, and
 * keeps no variables or observed fields. The id table sends sixteen views to slots 1–16 and leaves
 * slot 0 for the root. The constructor casts every slot into the superclass's name-ordered
 * parameters. A dirty-flag long, changed only under the instance lock, marks whether a pass is
 * pending, and each pass just resets it.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public class FragmentUserVipNormal2BindingImpl extends FragmentUserVipNormal2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves none.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id becomes a slot index. For example, mSubmitButton lands in slot 10, and the
        // constructor passes it as the eleventh view argument.
        sViewsWithIds.put(R.id.mTitleLayout, 1);
        sViewsWithIds.put(R.id.mBenefitsCount1View, 2);
        sViewsWithIds.put(R.id.mBenefitsCount2View, 3);
        sViewsWithIds.put(R.id.mBenefitsLayout, 4);
        sViewsWithIds.put(R.id.mBenefitsListView, 5);
        sViewsWithIds.put(R.id.mBenefitsCountView, 6);
        sViewsWithIds.put(R.id.mBenefitsIndicatorView, 7);
        sViewsWithIds.put(R.id.mPriceListView, 8);
        sViewsWithIds.put(R.id.mMoreBenefitButton, 9);
        sViewsWithIds.put(R.id.mSubmitButton, 10);
        sViewsWithIds.put(R.id.mUBButton, 11);
        sViewsWithIds.put(R.id.mSubscribeTipView, 12);
        sViewsWithIds.put(R.id.mMonthTipView, 13);
        sViewsWithIds.put(R.id.mXuFeiXieYiCb, 14);
        sViewsWithIds.put(R.id.mVipXieYi, 15);
        sViewsWithIds.put(R.id.mXuFeiXieYi, 16);
    }

    public FragmentUserVipNormal2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots holds the root at 0 and the sixteen listed ids. The count must stay above the
        // largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUserVipNormal2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mLoadingLayout takes bindings[0] and mTitleLayout takes bindings[1]. A change to the
        // table above must be matched here and in the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.selmetix.component.user.widget.indicator.IndicatorView2) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.peltaza.libs.loading.LoadingLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.selmetix.base.widget.InnerRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            );
        // Clears the root LoadingLayout's tag, then records this binding as the root's tag.
        this.mLoadingLayout.setTag(null);
        setRootTag(root);
        // Called only after all fields exist, so the first scheduled pass runs on a finished
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit to mark a pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Lock-protected read paired with the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are registered, so any id returns false and triggers nothing.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Resets the flags without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
