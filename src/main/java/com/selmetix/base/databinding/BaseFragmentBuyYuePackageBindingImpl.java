/*
 * Binds a fragment layout whose root is a FrameLayout by resolving 27 child views through their
 * resource IDs into slots of one bindings array, then passing them, cast to their view types, to
 * the parent binding's constructor. The layout has no variables, so setVariable stores nothing and
 * executeBindings only clears the dirty flag. The public constructor scans the view tree once. The
 * private constructor unpacks the slots, clears the root's tag, stores this binding on the root
 * and schedules a first pass through invalidateAll.
 */
package com.selmetix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.R;

public class BaseFragmentBuyYuePackageBindingImpl extends BaseFragmentBuyYuePackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. Slot 0 is kept for the
        // root, so the indices run from 1 to 27 and the array size given to mapBindings must be
        // 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.osv, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.rv_pkg, 3);
        sViewsWithIds.put(R.id.layout_switch_text, 4);
        sViewsWithIds.put(R.id.tv_pay_rmb, 5);
        sViewsWithIds.put(R.id.ll_pay_ucoin, 6);
        sViewsWithIds.put(R.id.tv_pay_ucoin, 7);
        sViewsWithIds.put(R.id.tv_pay_ucoin_to_rmb, 8);
        sViewsWithIds.put(R.id.tv_ucoin, 9);
        sViewsWithIds.put(R.id.tv_qianxian_count, 10);
        sViewsWithIds.put(R.id.ll_qianxian, 11);
        sViewsWithIds.put(R.id.iv_avatar_frame_left, 12);
        sViewsWithIds.put(R.id.iv_avatar_left, 13);
        sViewsWithIds.put(R.id.iv_avatar_frame_right, 14);
        sViewsWithIds.put(R.id.iv_avatar_right, 15);
        sViewsWithIds.put(R.id.tv_qianxian, 16);
        sViewsWithIds.put(R.id.ll_line_layout, 17);
        sViewsWithIds.put(R.id.rlv_recomend, 18);
        sViewsWithIds.put(R.id.iv_fuWu_1, 19);
        sViewsWithIds.put(R.id.iv_fuWu_2, 20);
        sViewsWithIds.put(R.id.iv_fuWu_3, 21);
        sViewsWithIds.put(R.id.view_ta_xieyi, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
        sViewsWithIds.put(R.id.tv_bottom_ucoin, 24);
        sViewsWithIds.put(R.id.tv_bottom_rmb, 25);
        sViewsWithIds.put(R.id.title_bar, 26);
        sViewsWithIds.put(R.id.iv_zi_xun_btn, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the inflated tree a single time and fills the 28-slot array. The private
     * constructor then reads views from that array instead of searching again.
     */
    public BaseFragmentBuyYuePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BaseFragmentBuyYuePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order. For
        // example, slot 12 is passed first and slot 1 (osv) is passed fourteenth. If a slot holds
        // a view of a different type, this throws ClassCastException. The 0 is the number of
        // observed local fields, and this layout observes none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.selmetix.view.EaseImageView) bindings[13]
            , (com.selmetix.view.EaseImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (com.selmetix.base.layout.SwitchTextAnimationLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.handmark.pulltorefresh.library.ObservableNestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.selmetix.view.TitleBar) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[22]
            , (com.selmetix.view.CarouselViewPager) bindings[2]
            );
        // The root FrameLayout sits in slot 0. The parent declares no field for it, so it is kept
        // here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root carry this binding instead of
        // the layout marker that mapBindings read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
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

    /**
     * No variables exist, so this returns true for every ID and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing here reads views or data. Zeroing the flag is the whole pass, and afterwards
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No fields are observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
