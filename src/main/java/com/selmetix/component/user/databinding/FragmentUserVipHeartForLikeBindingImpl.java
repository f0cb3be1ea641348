/*
 * Gives the views of one layout typed fields on FragmentUserVipHeartForLikeBinding, and tracks no
 * variables or observable fields. The static table maps twelve view ids to slots 1–12 of the array
 * that mapBindings fills from the inflated tree. The constructor casts each slot and passes it to
 * the superclass. One dirty-flag long, read and written under the instance lock, records whether a
 * binding pass is pending, and executeBindings does nothing but clear it.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public class FragmentUserVipHeartForLikeBindingImpl extends FragmentUserVipHeartForLikeBinding {

    /**
     * Stays null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. For example, the
        // view with id mPriceListView lands in slot 6 and the constructor casts it to
        // InnerRecyclerView. Slot 0 appears in no entry and is left for the root of the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.tv_tille, 2);
        sViewsWithIds.put(R.id.mBenefitsLayout, 3);
        sViewsWithIds.put(R.id.mBenefitsListView, 4);
        sViewsWithIds.put(R.id.mBenefitsIndicatorView, 5);
        sViewsWithIds.put(R.id.mPriceListView, 6);
        sViewsWithIds.put(R.id.mMoreBenefitButton, 7);
        sViewsWithIds.put(R.id.mSubmitButton, 8);
        sViewsWithIds.put(R.id.mMonthTipView, 9);
        sViewsWithIds.put(R.id.mXuFeiXieYiCb, 10);
        sViewsWithIds.put(R.id.mVipXieYi, 11);
        sViewsWithIds.put(R.id.mXuFeiXieYi, 12);
    }

    public FragmentUserVipHeartForLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots covers slot 0 plus the twelve ids above. The count must be larger than the
        // highest index in the table, or mapBindings would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserVipHeartForLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order. A
        // wrong slot gives a ClassCastException, or a field holding the wrong view when two slots
        // share a type. The 0 is the number of observable fields the base class tracks.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.selmetix.component.user.widget.indicator.IndicatorView2) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.peltaza.libs.loading.LoadingLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.selmetix.base.widget.InnerRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag left on mLoadingLayout. setRootTag then stores this binding on the root,
        // so the binding can be found again from the view.
        this.mLoadingLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the pass that requestRebind schedules sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit instead of keeping the initial all-ones value. Any nonzero
                // value makes hasPendingBindings return true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a flag
        // set on one thread is seen on another.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments, stores nothing, and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so every id falls to default and no
        // rebind is requested.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to write to the views. The pass only zeroes the flags, so
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
