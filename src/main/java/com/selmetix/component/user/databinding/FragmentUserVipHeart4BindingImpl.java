/*
 * Concrete binding for fragment_user_vip_heart_4. It walks the inflated tree once, collects each
 * view that has an ID into an array at a fixed index, and passes those views to the parent
 * constructor. The layout binds no variables and watches no observable fields. Because of that,
 * the dirty-flag cycle only marks the binding as pending and then clears it without touching any
 * view. invalidateAll runs at the end of construction and requestRebind schedules executeBindings.
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public class FragmentUserVipHeart4BindingImpl extends FragmentUserVipHeart4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so 13
        // IDs plus the root give the array size of 14 that is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleLayout, 1);
        sViewsWithIds.put(R.id.mBenefitsCount2View, 2);
        sViewsWithIds.put(R.id.mBenefitsLayout, 3);
        sViewsWithIds.put(R.id.mBenefitsListView, 4);
        sViewsWithIds.put(R.id.mBenefitsIndicatorView, 5);
        sViewsWithIds.put(R.id.mPriceListView, 6);
        sViewsWithIds.put(R.id.mMoreBenefitButton, 7);
        sViewsWithIds.put(R.id.mSubmitButton, 8);
        sViewsWithIds.put(R.id.mSubscribeTipView, 9);
        sViewsWithIds.put(R.id.mMonthTipView, 10);
        sViewsWithIds.put(R.id.mXuFeiXieYiCb, 11);
        sViewsWithIds.put(R.id.mVipXieYi, 12);
        sViewsWithIds.put(R.id.mXuFeiXieYi, 13);
    }

    public FragmentUserVipHeart4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserVipHeart4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in parameter order, so the indices jump; for example bindings[0],
        // the root, becomes mLoadingLayout, the fifth view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.peltaza.libs.loading.LoadingLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.selmetix.base.widget.InnerRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[11]
            );
        // Clears the tag the layout placed on the root so it is not read again; setRootTag then
        // stores this binding on the root view, where later lookups find it.
        this.mLoadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks one pending rebind; the all-ones field initializer runs after
                // super returns and before this call, so construction leaves the flags at 1.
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
        // Accepts any id and value, keeps nothing and reports true.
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
            // There are no expressions to evaluate, so clearing the flags is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
