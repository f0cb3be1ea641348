/*
 * Concrete binding for layout_me_header. mapBindings walks the view tree and places the root
 * LinearLayout at slot 0 and each view whose id is listed in sViewsWithIds at its slot, in a
 * 36-slot array. The private constructor casts those slots into LayoutMeHeaderBinding's 35 fields.
 * No variables are bound, so invalidateAll, hasPendingBindings and executeBindings only move one
 * dirty flag between 0x1 and 0 and never touch a view.
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

//  @formatter:off
public class LayoutMeHeaderBindingImpl extends LayoutMeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 35 follow the order of the puts below and index the array that mapBindings
        // returns. Adding a view means giving its id a new slot, enlarging the array size passed
        // to mapBindings, and passing that slot to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_sign_item, 1);
        sViewsWithIds.put(R.id.fl_zero_buy, 2);
        sViewsWithIds.put(R.id.tv_zero_content, 3);
        sViewsWithIds.put(R.id.iv_enter, 4);
        sViewsWithIds.put(R.id.rl_header, 5);
        sViewsWithIds.put(R.id.iv_header, 6);
        sViewsWithIds.put(R.id.bg_avatar_nopass, 7);
        sViewsWithIds.put(R.id.iv_avatar_frame, 8);
        sViewsWithIds.put(R.id.ll_name_et, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.ll_percent, 11);
        sViewsWithIds.put(R.id.tv_percent, 12);
        sViewsWithIds.put(R.id.tv_trueness, 13);
        sViewsWithIds.put(R.id.iv_bg_header, 14);
        sViewsWithIds.put(R.id.w_iv_vip_bg, 15);
        sViewsWithIds.put(R.id.tv_vip_status, 16);
        sViewsWithIds.put(R.id.iv_svip, 17);
        sViewsWithIds.put(R.id.iv_vip, 18);
        sViewsWithIds.put(R.id.tv_vip_note, 19);
        sViewsWithIds.put(R.id.iv_vip_up_level_btn, 20);
        sViewsWithIds.put(R.id.iv_vip_xu_fei, 21);
        sViewsWithIds.put(R.id.ll_red_open, 22);
        sViewsWithIds.put(R.id.iv_open_icon, 23);
        sViewsWithIds.put(R.id.iv_open_icon_2, 24);
        sViewsWithIds.put(R.id.tv_red_open_desc, 25);
        sViewsWithIds.put(R.id.ll_smrz, 26);
        sViewsWithIds.put(R.id.tv_smrz_value, 27);
        sViewsWithIds.put(R.id.tv_smrz_title, 28);
        sViewsWithIds.put(R.id.ll_rez, 29);
        sViewsWithIds.put(R.id.tv_rez_value, 30);
        sViewsWithIds.put(R.id.tv_rez_title, 31);
        sViewsWithIds.put(R.id.point_rez, 32);
        sViewsWithIds.put(R.id.ll_trend, 33);
        sViewsWithIds.put(R.id.tv_trend_value, 34);
        sViewsWithIds.put(R.id.tv_trend_title, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutMeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the 35 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private LayoutMeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not the slot order. For
        // example, bgAvatarNopass comes first and takes slot 7, which is R.id.bg_avatar_nopass.
        // Pointing one of the TextView arguments at another TextView slot would still cast and
        // silently bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.selmetix.view.EaseImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.selmetix.component.user.layout.UserSignItemLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.view.View) bindings[32]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1, so the first pending-binding pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for every binding in this class, since there are no
                // variables to track separately.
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
        // No variable ids exist here, yet every call returns true, so a caller cannot tell an
        // unknown id from one that was set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because, with 0 local fields, no observable is ever registered to report a
        // change.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, which makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
//  @formatter:on
