/*
 * Concrete binding for fragment_user_detail_five. A static table maps each view id to a numbered
 * slot. mapBindings walks the inflated tree once to fill a 66-slot array, and the private
 * constructor casts each slot to its field type and passes the views to the parent in field order.
 * Slot 0 is the layout's outermost view, which is kept privately as rootLayout. With no variables
 * or expressions, the dirty-flag protocol is minimal: construction marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flag.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public class FragmentUserDetailFiveBindingImpl extends FragmentUserDetailFiveBinding  {

    /**
     * Null here, so mapBindings creates no bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are indices into the bindings array. Index 0 is absent
        // because it holds the root view. The values run from 1 to 65 without gaps, so the array
        // passed to mapBindings needs 66 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.mRootView, 2);
        sViewsWithIds.put(R.id.mTopLayout, 3);
        sViewsWithIds.put(R.id.mHeadBgView, 4);
        sViewsWithIds.put(R.id.mTopLayout2, 5);
        sViewsWithIds.put(R.id.mHeadLayoutView, 6);
        sViewsWithIds.put(R.id.mHeadView, 7);
        sViewsWithIds.put(R.id.mOnlineView, 8);
        sViewsWithIds.put(R.id.mNameView, 9);
        sViewsWithIds.put(R.id.mAgeView, 10);
        sViewsWithIds.put(R.id.mVipIcon, 11);
        sViewsWithIds.put(R.id.mRealNameView, 12);
        sViewsWithIds.put(R.id.mHouseCarView, 13);
        sViewsWithIds.put(R.id.mMarryView, 14);
        sViewsWithIds.put(R.id.mInfoLayout, 15);
        sViewsWithIds.put(R.id.mTruenessButton, 16);
        sViewsWithIds.put(R.id.mTruenessView, 17);
        sViewsWithIds.put(R.id.mMaskView, 18);
        sViewsWithIds.put(R.id.mMaskButton, 19);
        sViewsWithIds.put(R.id.tv_ll_look_wechat, 20);
        sViewsWithIds.put(R.id.tv_wechat_name, 21);
        sViewsWithIds.put(R.id.btn_look_wechat, 22);
        sViewsWithIds.put(R.id.mAboutLayout, 23);
        sViewsWithIds.put(R.id.mAboutTitle, 24);
        sViewsWithIds.put(R.id.mInterestStandardLayout, 25);
        sViewsWithIds.put(R.id.mAboutView, 26);
        sViewsWithIds.put(R.id.mAboutExpendButton, 27);
        sViewsWithIds.put(R.id.mAboutBottomLayout, 28);
        sViewsWithIds.put(R.id.mExperienceView, 29);
        sViewsWithIds.put(R.id.mFamilyView, 30);
        sViewsWithIds.put(R.id.mJobPlanView, 31);
        sViewsWithIds.put(R.id.iv_guide, 32);
        sViewsWithIds.put(R.id.mVideoLayout, 33);
        sViewsWithIds.put(R.id.mAlbumLayout, 34);
        sViewsWithIds.put(R.id.mBaseInfoLayout, 35);
        sViewsWithIds.put(R.id.recycler_base_info, 36);
        sViewsWithIds.put(R.id.mAlbumLayout2, 37);
        sViewsWithIds.put(R.id.ll_love, 38);
        sViewsWithIds.put(R.id.recycler_LoveStandard, 39);
        sViewsWithIds.put(R.id.fr_auth, 40);
        sViewsWithIds.put(R.id.ll_auth_label, 41);
        sViewsWithIds.put(R.id.mAuthTipButton, 42);
        sViewsWithIds.put(R.id.mAuthView1, 43);
        sViewsWithIds.put(R.id.mAuthView2, 44);
        sViewsWithIds.put(R.id.mAuthView3, 45);
        sViewsWithIds.put(R.id.mAuthView4, 46);
        sViewsWithIds.put(R.id.mAuthView5, 47);
        sViewsWithIds.put(R.id.mAuthView6, 48);
        sViewsWithIds.put(R.id.mAuthExpendButton, 49);
        sViewsWithIds.put(R.id.mAuthEmptyView, 50);
        sViewsWithIds.put(R.id.ll_auth, 51);
        sViewsWithIds.put(R.id.tv_auth_label, 52);
        sViewsWithIds.put(R.id.iv_auth, 53);
        sViewsWithIds.put(R.id.tv_auth_title, 54);
        sViewsWithIds.put(R.id.tv_auth_content, 55);
        sViewsWithIds.put(R.id.mMbtiMatchButton, 56);
        sViewsWithIds.put(R.id.mMbtiInfoLayout, 57);
        sViewsWithIds.put(R.id.mDynamicLayout, 58);
        sViewsWithIds.put(R.id.mSuperLikeButton, 59);
        sViewsWithIds.put(R.id.mMoreButton, 60);
        sViewsWithIds.put(R.id.mReportButton, 61);
        sViewsWithIds.put(R.id.mIpIdView, 62);
        sViewsWithIds.put(R.id.mSlideLikeTip, 63);
        sViewsWithIds.put(R.id.mSlideUnLikeTip, 64);
        sViewsWithIds.put(R.id.mSubLoading, 65);
    }
    /**
     * Slot 0 of the bindings array, which is the same view the root parameter refers to and
     * getRoot() returns.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentUserDetailFiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast argument pairs a slot from sViewsWithIds with the parent's parameter order. For
     * example, frAuth, the second parameter, takes bindings[40] because R.id.fr_auth was stored at
     * 40, and mAuthView1 takes bindings[43]. A view whose class does not match its cast fails here
     * with ClassCastException. The 0 is the count of observable fields tracked.
     */
    private FragmentUserDetailFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (com.selmetix.component.home.widget.AlbumLayout) bindings[34]
            , (com.selmetix.component.home.widget.AlbumLayout) bindings[37]
            , (android.widget.TextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[49]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[35]
            , (com.selmetix.component.home.widget.DynamicLayout) bindings[58]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.selmetix.view.EaseImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.selmetix.base.widget.YFlowLayout) bindings[15]
            , (com.selmetix.base.widget.YFlowLayout) bindings[25]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (com.selmetix.component.home.widget.MbtiLayout) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (com.selmetix.base.widget.YLedTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[65]
            , (android.widget.ImageButton) bindings[59]
            , (com.selmetix.view.WidthRatioFrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.selmetix.component.home.widget.VideoLayout) bindings[33]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the view's plain tag. setRootTag then stores this binding under the library's
        // keyed tag on root, which lets a later lookup from the view find the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run once super() returned, so this replaces the all-ones
        // initial mDirtyFlags with 0x1. It then requests the first rebind, after the fields and
        // root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this guards mDirtyFlags, which executeBindings clears under the same lock.
        // The rebind pass may run on a different thread from the caller.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a pass that ends in executeBindings rather than
        // binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until a pass runs executeBindings, since only that method
        // clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for every id; this binding has no variable fields to
     * assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * With a local field count of 0, no observable fields are registered. Returning false requests
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate. Resetting mDirtyFlags to 0 is the whole pass and makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
