/*
 * Fills the 39 view fields of FragmentUserVipHeartNewBinding from one walk of the inflated tree,
 * and tracks no variables or observable fields. The static table gives 38 view ids the slots 1–38.
 * mapBindings writes each matching view into its slot, and the constructor casts the slots into
 * the superclass constructor's name-ordered parameter list. One dirty-flag long, guarded by the
 * instance lock, marks a pending binding pass. invalidateAll sets it and executeBindings clears
 * it, with nothing written to any view in between.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public class FragmentUserVipHeartNewBindingImpl extends FragmentUserVipHeartNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the entries, from mHeartScrollView at 1 to mXuFeiXieYi at 38.
        // Slot 0 is not listed and is left for the root.
        sViewsWithIds.put(R.id.mHeartScrollView, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.mTopLayout1, 3);
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_des, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.mBenefitsLayout, 9);
        sViewsWithIds.put(R.id.mBenefitsListView, 10);
        sViewsWithIds.put(R.id.mBenefitsIndicatorView, 11);
        sViewsWithIds.put(R.id.indicatorView2, 12);
        sViewsWithIds.put(R.id.cl_like_num, 13);
        sViewsWithIds.put(R.id.tv_des1, 14);
        sViewsWithIds.put(R.id.tv_fens_num, 15);
        sViewsWithIds.put(R.id.tip1, 16);
        // Each header set takes five slots in a fixed pattern: tip, image, like tips, name, age.
        // So iv_header3 sits at 27 and tv_age3 at 30.
        sViewsWithIds.put(R.id.iv_header1, 17);
        sViewsWithIds.put(R.id.tv_like_tips1, 18);
        sViewsWithIds.put(R.id.tv_name1, 19);
        sViewsWithIds.put(R.id.tv_age1, 20);
        sViewsWithIds.put(R.id.tip2, 21);
        sViewsWithIds.put(R.id.iv_header2, 22);
        sViewsWithIds.put(R.id.tv_like_tips2, 23);
        sViewsWithIds.put(R.id.tv_name2, 24);
        sViewsWithIds.put(R.id.tv_age2, 25);
        sViewsWithIds.put(R.id.tip3, 26);
        sViewsWithIds.put(R.id.iv_header3, 27);
        sViewsWithIds.put(R.id.tv_like_tips3, 28);
        sViewsWithIds.put(R.id.tv_name3, 29);
        sViewsWithIds.put(R.id.tv_age3, 30);
        sViewsWithIds.put(R.id.tip4, 31);
        sViewsWithIds.put(R.id.iv_header4, 32);
        sViewsWithIds.put(R.id.tv_like_tips4, 33);
        sViewsWithIds.put(R.id.tv_name4, 34);
        sViewsWithIds.put(R.id.tv_age4, 35);
        sViewsWithIds.put(R.id.tv_commit, 36);
        sViewsWithIds.put(R.id.mVipXieYi, 37);
        sViewsWithIds.put(R.id.mXuFeiXieYi, 38);
    }

    public FragmentUserVipHeartNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 covers slot 0 plus the 38 ids. Adding an id with index 39 would also require raising
        // this count, or mapBindings would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentUserVipHeartNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot to match the superclass parameter at that position. For example,
        // tvCommit takes bindings[36] and tvName takes bindings[6]. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.selmetix.component.user.widget.indicator.IndicatorView3) bindings[12]
            , (com.selmetix.view.EaseImageView) bindings[5]
            , (com.selmetix.view.EaseImageView) bindings[17]
            , (com.selmetix.view.EaseImageView) bindings[22]
            , (com.selmetix.view.EaseImageView) bindings[27]
            , (com.selmetix.view.EaseImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.peltaza.libs.loading.LoadingLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag left on the root LoadingLayout from slot 0. setRootTag then attaches this
        // binding to the root so it can be looked up from the view.
        this.mLoadingLayout.setTag(null);
        setRootTag(root);
        // Placed after every field is set, so the scheduled pass finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. One bit is enough because there are no
                // separate expressions to tell apart.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so a flag set
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value and reports true for any id. Nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, so every id reaches default and no rebind follows.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only clearing remains, since there is nothing to write to the views. hasPendingBindings
        // stays false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
