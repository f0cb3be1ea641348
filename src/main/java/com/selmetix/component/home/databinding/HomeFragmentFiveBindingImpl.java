/*
 * Supplies the concrete binding for home_fragment_five. A static table gives each view id a slot,
 * the public constructor has the library walk the inflated tree into an array of slots, and the
 * private constructor casts each slot into its inherited field. After construction only a dirty
 * flag changes: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public class HomeFragmentFiveBindingImpl extends HomeFragmentFiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Values are slot indices for mapBindings. Slot 0 holds the root, so the ids take 1
        // through 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLoadingView, 1);
        sViewsWithIds.put(R.id.mUserList, 2);
        sViewsWithIds.put(R.id.mEmptyView, 3);
        sViewsWithIds.put(R.id.mErrorLayout, 4);
        sViewsWithIds.put(R.id.mErrorTipView, 5);
        sViewsWithIds.put(R.id.mErrorTipView2, 6);
        sViewsWithIds.put(R.id.mErrorView, 7);
        sViewsWithIds.put(R.id.mToolBar, 8);
        sViewsWithIds.put(R.id.mToolBarMask, 9);
        sViewsWithIds.put(R.id.mPreferenceButton, 10);
        sViewsWithIds.put(R.id.mFilterButton, 11);
        sViewsWithIds.put(R.id.mTitleView, 12);
        sViewsWithIds.put(R.id.mChoice, 13);
        sViewsWithIds.put(R.id.mBadge, 14);
        sViewsWithIds.put(R.id.ll_0_buy, 15);
        sViewsWithIds.put(R.id.tv_label, 16);
        sViewsWithIds.put(R.id.mCloseAdsButton, 17);
        sViewsWithIds.put(R.id.mBottomBar, 18);
        sViewsWithIds.put(R.id.mSendFlowerButton, 19);
        sViewsWithIds.put(R.id.mSendFlowerAnimView, 20);
        sViewsWithIds.put(R.id.mUnLikeButton, 21);
        sViewsWithIds.put(R.id.mLikeButton, 22);
        sViewsWithIds.put(R.id.mChatButton, 23);
        sViewsWithIds.put(R.id.mLimitedLayout, 24);
        sViewsWithIds.put(R.id.mFloatControlLayout, 25);
        sViewsWithIds.put(R.id.mMatchTipLayout, 26);
    }

    public HomeFragmentFiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 mapped ids. A smaller count would put the high indices
        // past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HomeFragmentFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, e.g. ll0Buy takes bindings[15] because ll_0_buy was mapped to
        // 15. Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[11]
            , (com.selmetix.component.home.widget.FloatControlLayout) bindings[25]
            , (android.widget.ImageButton) bindings[22]
            , (com.selmetix.component.home.widget.HomeFiveLimitedTimeLayout) bindings[24]
            , (org.libpag.PAGView) bindings[1]
            , (com.selmetix.component.home.widget.UserDetailFiveTipLayout) bindings[26]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[21]
            , (com.selmetix.component.home.widget.SlideRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain view tag. The binding is attached separately through setRootTag.
        this.mboundView0.setTag(null);
        // Links this binding to the root so that a later bind or getBinding call on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to the single bit this binding uses. Any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules executeBindings; it does not run it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as every write, so the check sees a current value.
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
        // No field is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here, because no view property depends on
            // data.
            mDirtyFlags = 0;
        }
    }
    /**
     * Becomes all ones when field initializers run, just after the superclass constructor. It then
     * drops to 1 when invalidateAll runs in the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
