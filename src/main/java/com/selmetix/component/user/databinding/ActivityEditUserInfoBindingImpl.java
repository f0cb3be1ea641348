/*
 * Concrete binding for activity_edit_user_info that turns the inflated view tree into the typed
 * fields of its parent class. A static table maps each view id to a slot, mapBindings fills a
 * 60-slot array from the tree, and the private constructor casts every slot and hands it to the
 * parent in parameter order. No variables or observable fields are bound. The dirty-flag cycle
 * therefore only marks the binding as needing a pass and then clears it, and executeBindings
 * writes nothing to the views.
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here and works only from the id
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots run from 1 to 59 with no gaps, and
     * slot 0 holds the layout root, which is why the size passed to mapBindings is 60.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Filled once when the class loads, before any instance exists. It is only written in this
        // block and is shared by every binding of this layout.
        sViewsWithIds = new SparseIntArray();
        // Example: title_bar goes to slot 1, so the constructor casts bindings[1] to TitleBar and
        // passes it as titleBar. Changing a slot number here requires the same change to the
        // matching cast below.
        sViewsWithIds.put(com.selmetix.component.user.R.id.title_bar, 1);
                sViewsWithIds.put(com.selmetix.component.user.R.id.sv, 2);
                sViewsWithIds.put(com.selmetix.component.user.R.id.layout_userinfo_progress, 3);
                sViewsWithIds.put(com.selmetix.component.user.R.id.rl_add_avatar, 4);
                sViewsWithIds.put(com.selmetix.component.user.R.id.fl_cover, 5);
                sViewsWithIds.put(com.selmetix.component.user.R.id.iv_cover, 6);
                sViewsWithIds.put(com.selmetix.component.user.R.id.bg_avatar_nopass, 7);
                sViewsWithIds.put(com.selmetix.component.user.R.id.iv_camera, 8);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_avater, 9);
                sViewsWithIds.put(com.selmetix.component.user.R.id.fl_camera_tag, 10);
                sViewsWithIds.put(com.selmetix.component.user.R.id.ll_upload_video, 11);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_upload_video, 12);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_top_info, 13);
                sViewsWithIds.put(com.selmetix.component.user.R.id.fl_nick_name, 14);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_edit_name, 15);
                sViewsWithIds.put(com.selmetix.component.user.R.id.fl_wx, 16);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_wx, 17);
                sViewsWithIds.put(com.selmetix.component.user.R.id.rl_tag_title, 18);
                sViewsWithIds.put(com.selmetix.component.user.R.id.view_dot_hobby, 19);
                sViewsWithIds.put(com.selmetix.component.user.R.id.iv_add_interest_btn, 20);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mInterestStandardLayout, 21);
                sViewsWithIds.put(com.selmetix.component.user.R.id.rl_about, 22);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_about, 23);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_about_me, 24);
                sViewsWithIds.put(com.selmetix.component.user.R.id.rl_emotion, 25);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_emotion, 26);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_emotion_me, 27);
                sViewsWithIds.put(com.selmetix.component.user.R.id.rl_family, 28);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_family, 29);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_family_edit, 30);
                sViewsWithIds.put(com.selmetix.component.user.R.id.rl_job, 31);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_job, 32);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_job_edit, 33);
                sViewsWithIds.put(com.selmetix.component.user.R.id.fl_data, 34);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mBallInfoLayout, 35);
                sViewsWithIds.put(com.selmetix.component.user.R.id.fl_manage_photo, 36);
                sViewsWithIds.put(com.selmetix.component.user.R.id.ll_manage_photo, 37);
                sViewsWithIds.put(com.selmetix.component.user.R.id.view_dot_no_many, 38);
                sViewsWithIds.put(com.selmetix.component.user.R.id.gv_photos, 39);
                sViewsWithIds.put(com.selmetix.component.user.R.id.rl_spouse_title, 40);
                sViewsWithIds.put(com.selmetix.component.user.R.id.view_dot_no, 41);
                sViewsWithIds.put(com.selmetix.component.user.R.id.iv_add_love_btn, 42);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mLoveStandardLayout, 43);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mAuthView1, 44);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mAuthView2, 45);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mAuthView3, 46);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mAuthView4, 47);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mAuthView5, 48);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mAuthView6, 49);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mMbtiMatchButton, 50);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mMbtiInfoLayout, 51);
                sViewsWithIds.put(com.selmetix.component.user.R.id.fl_no_mbti, 52);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_mbti_btn, 53);
                sViewsWithIds.put(com.selmetix.component.user.R.id.rl_qt_title, 54);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_qt, 55);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_qt_content, 56);
                sViewsWithIds.put(com.selmetix.component.user.R.id.rl_hi_title, 57);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_hi_title, 58);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_hi_content, 59);
    }

    public ActivityEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 60 entries in which each view listed
        // in sViewsWithIds sits at its slot and the root sits at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view class in the layout and the parameter type at that
        // position in the parent constructor. A wrong class throws ClassCastException when the
        // binding is created. Example: bindings[0], the root, is cast to LoadingLayout and becomes
        // layoutLoading. The leading 0 is the local field count, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[16]
            , (com.selmetix.base.widget.NoFlexibleGridView) bindings[39]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[8]
            , (com.selmetix.view.EaseImageView) bindings[6]
            , (com.peltaza.libs.loading.LoadingLayout) bindings[0]
            , (com.selmetix.base.layout.UserInfoProgressLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (com.selmetix.base.widget.BallLabelLayout) bindings[35]
            , (com.selmetix.base.widget.YFlowLayout) bindings[21]
            , (com.selmetix.base.widget.YFlowLayout) bindings[43]
            , (com.selmetix.component.user.widget.MbtiLayout) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.selmetix.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[38]
            );
        // Clears the layout tag that the inflater left on the root view. mapBindings has already
        // read it while building the array.
        this.layoutLoading.setTag(null);
        // Stores this binding on the root view so it can be found again from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass. This runs last so the pass sees
        // fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Apart from its initializer, mDirtyFlags is touched only inside synchronized(this) blocks
        // here, in hasPendingBindings and in executeBindings, so a check and a reset cannot
        // interleave.
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks the base class to schedule executeBindings rather than
        // running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to the parent constructor is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags. No view property is written, so a binding pass leaves every
        // view as the layout inflated it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
