/*
 * Links the certification screen's inflated views to its binding and keeps a one-bit flag that
 * says whether a rebind is pending. A static table gives each view id a slot in the array that
 * mapBindings fills. The constructor casts those slots into the superclass fields and marks the
 * binding dirty. requestRebind later runs executeBindings, which only clears the flag because this
 * binding holds no variables. All reads and writes of the flag happen under the instance lock.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetix.component.user.R;

public class ActivityMyCertificationBindingImpl extends ActivityMyCertificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.mInfoLayout, 2);
        sViewsWithIds.put(R.id.rl_house, 3);
        sViewsWithIds.put(R.id.iv_house, 4);
        sViewsWithIds.put(R.id.tv_house_tag, 5);
        sViewsWithIds.put(R.id.tv_house, 6);
        sViewsWithIds.put(R.id.rl_edu, 7);
        sViewsWithIds.put(R.id.iv_edu, 8);
        sViewsWithIds.put(R.id.tv_edu_tag, 9);
        sViewsWithIds.put(R.id.tv_edu, 10);
        sViewsWithIds.put(R.id.rl_car, 11);
        sViewsWithIds.put(R.id.iv_car, 12);
        sViewsWithIds.put(R.id.tv_car_tag, 13);
        sViewsWithIds.put(R.id.tv_car, 14);
        sViewsWithIds.put(R.id.rl_real, 15);
        sViewsWithIds.put(R.id.iv_real, 16);
        sViewsWithIds.put(R.id.tv_real_tag, 17);
        sViewsWithIds.put(R.id.tv_real, 18);
        sViewsWithIds.put(R.id.rl_video, 19);
        sViewsWithIds.put(R.id.iv_video, 20);
        sViewsWithIds.put(R.id.tv_video_tag, 21);
        sViewsWithIds.put(R.id.tv_video, 22);
        sViewsWithIds.put(R.id.rl_job, 23);
        sViewsWithIds.put(R.id.iv_job, 24);
        sViewsWithIds.put(R.id.tv_job_tag, 25);
        sViewsWithIds.put(R.id.tv_job, 26);
        sViewsWithIds.put(R.id.new_job_tip, 27);
        sViewsWithIds.put(R.id.title_bar, 28);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    public ActivityMyCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root at 0 plus 28 mapped views. It must stay one above the
        // largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityMyCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not index order; for
        // example, iv_car is mapped to 12, so bindings[12] goes first. A cast fails with
        // ClassCastException if the view at that id has a different type. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[20]
                , (com.selmetix.base.widget.YFlowLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.TextView) bindings[27]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[19]
                , (com.selmetix.view.TitleBar) bindings[28]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
        );
        // Slot 0 always holds the root, which in this layout is a FrameLayout.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, which mapping needed and which is not used afterwards.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that one executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track; it also replaces the
            // all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into views; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
