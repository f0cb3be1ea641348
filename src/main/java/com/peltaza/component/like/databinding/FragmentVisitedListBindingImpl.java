/*
 * Binds the visited-list fragment layout to its views and to two variables, a click listener and a
 * RecentlyVisitedViewModel. The constructor collects every view into a 36-slot array, hands them
 * to the base class and schedules a first bind. Setters mark bits in mDirtyFlags under a lock, and
 * executeBindings reads and clears those bits, then applies only what changed. The click listener
 * is the only value that reaches a view: it goes to btUnlockAll, and the view model is merely
 * stored.
 */
package com.peltaza.component.like.databinding;

import com.peltaza.component.like.R;
import com.peltaza.component.like.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentVisitedListBindingImpl extends FragmentVisitedListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array (2 to 35). Slot 0 is the root and
        // slot 1 the unlock button, which mapBindings finds by tag, hence the setTag(null) calls
        // after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.bt_nonet, 4);
        sViewsWithIds.put(R.id.btn_commit, 5);
        sViewsWithIds.put(R.id.btn_upgrade, 6);
        sViewsWithIds.put(R.id.cl_top, 7);
        sViewsWithIds.put(R.id.fr_container, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.include_empty, 12);
        sViewsWithIds.put(R.id.include_top, 13);
        sViewsWithIds.put(R.id.included, 14);
        sViewsWithIds.put(R.id.iv, 15);
        sViewsWithIds.put(R.id.iv_2, 16);
        sViewsWithIds.put(R.id.iv_3, 17);
        sViewsWithIds.put(R.id.iv4, 18);
        sViewsWithIds.put(R.id.iv5, 19);
        sViewsWithIds.put(R.id.iv6, 20);
        sViewsWithIds.put(R.id.iv_nodata, 21);
        sViewsWithIds.put(R.id.iv_sex, 22);
        sViewsWithIds.put(R.id.loading, 23);
        sViewsWithIds.put(R.id.mVisitBadge, 24);
        sViewsWithIds.put(R.id.mVisitBadge1, 25);
        sViewsWithIds.put(R.id.mVisitBadge2, 26);
        sViewsWithIds.put(R.id.tv_center_down, 27);
        sViewsWithIds.put(R.id.tv_center_up, 28);
        sViewsWithIds.put(R.id.tv_des, 29);
        sViewsWithIds.put(R.id.tv_des1, 30);
        sViewsWithIds.put(R.id.tv_des2, 31);
        sViewsWithIds.put(R.id.tv_left_down, 32);
        sViewsWithIds.put(R.id.tv_left_up, 33);
        sViewsWithIds.put(R.id.tv_right_down, 34);
        sViewsWithIds.put(R.id.tv_right_up, 35);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVisitedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count and must stay one above the highest index, 35; a new view needs a
        // new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentVisitedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: btUnlockAll comes
        // second from slot 1, and the RecyclerView (slot 3) comes after the badges. Swapping two
        // casts of the same type would still compile but bind the wrong views. The 0 means no
        // observable fields, matching onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.peltaza.base.custom.ui.widget.MuCenterLoading) bindings[23]
            , (com.selmetix.view.BadgeView) bindings[24]
            , (com.selmetix.view.BadgeView) bindings[25]
            , (com.selmetix.view.BadgeView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        this.btUnlockAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // Schedules the first pass, so the listener is applied without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 stands for a full refresh; it alone matches the 0x5 mask in
                // executeBindings, so the listener is reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout doesn't declare, so a caller can tell the variable was
        // ignored; a value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.peltaza.component.like.viewmodel.RecentlyVisitedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener reaches the button only on the next executeBindings, not here; null is
        // allowed and clears it.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.peltaza.component.like.viewmodel.RecentlyVisitedViewModel ViewModel) {
        // Only stores the model: no bit is set and no rebind is asked for, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter called while binding sets fresh bits for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is clickListener (0x1) or full refresh (0x4). After setClickListener the flags are
        // 0x1, and 0x1 & 0x5 is nonzero, so the listener is set; the viewModel bit 0x2 alone binds
        // nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btUnlockAll.setOnClickListener(mClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
