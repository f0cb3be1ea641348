/*
 * Concrete binding for fragment_user_vip_heart. It collects each view that has an ID from the
 * inflated tree into an array by a fixed index, and passes the views to the parent constructor in
 * that constructor's parameter order. No variables or observable fields are bound, so a rebind
 * only clears the dirty flags. Construction ends with invalidateAll, which marks the binding as
 * pending and asks for executeBindings to run.
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public class FragmentUserVipHeartBindingImpl extends FragmentUserVipHeartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 25 IDs here plus the root give 26 slots; IDs written with
        // underscores are stored in camel-case fields, for example R.id.iv_tip_2 goes to slot 20
        // and ends up in ivTip2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mHeartScrollView, 1);
        sViewsWithIds.put(R.id.ll_vip_heart, 2);
        sViewsWithIds.put(R.id.mTopLayout1, 3);
        sViewsWithIds.put(R.id.mHeadView1, 4);
        sViewsWithIds.put(R.id.mNameView1, 5);
        sViewsWithIds.put(R.id.mContentView1, 6);
        sViewsWithIds.put(R.id.mTopLayout2, 7);
        sViewsWithIds.put(R.id.mHeadView2, 8);
        sViewsWithIds.put(R.id.mNameView2, 9);
        sViewsWithIds.put(R.id.mLimitedTimeView, 10);
        sViewsWithIds.put(R.id.mPriceListView, 11);
        sViewsWithIds.put(R.id.mBenefitsTitleView, 12);
        sViewsWithIds.put(R.id.mBenefitsLayout, 13);
        sViewsWithIds.put(R.id.mBenefitsLayout2, 14);
        sViewsWithIds.put(R.id.mBenefitsExpandButton, 15);
        sViewsWithIds.put(R.id.mBenefitsCollectButton, 16);
        sViewsWithIds.put(R.id.ll_like_num, 17);
        sViewsWithIds.put(R.id.tv_fens_num, 18);
        sViewsWithIds.put(R.id.iv_tip, 19);
        sViewsWithIds.put(R.id.iv_tip_2, 20);
        sViewsWithIds.put(R.id.iv_tip_3, 21);
        sViewsWithIds.put(R.id.iv_tip_4, 22);
        sViewsWithIds.put(R.id.tv_commit, 23);
        sViewsWithIds.put(R.id.mVipXieYi, 24);
        sViewsWithIds.put(R.id.mXuFeiXieYi, 25);
    }

    public FragmentUserVipHeartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentUserVipHeartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow parameter order rather than slot order: bindings[19] is the first
        // argument, ivTip, and the root bindings[0] becomes mLoadingLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (com.selmetix.base.widget.YFlowLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.selmetix.view.EaseImageView) bindings[4]
            , (com.selmetix.view.EaseImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.peltaza.libs.loading.LoadingLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.selmetix.base.widget.InnerRecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag the layout placed on the root so it is not treated as unbound, then
        // setRootTag records this binding on the root view for later lookups.
        this.mLoadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks a pending rebind; the all-ones initializer runs before the
                // constructor body reaches this call, so after construction the flags read 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag bit is set, which is from invalidateAll until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so returning false means no field change
        // ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the rebind consists only of resetting the
            // flags under the lock.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
