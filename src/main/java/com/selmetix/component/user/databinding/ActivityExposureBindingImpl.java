/*
 * Concrete binding for activity_exposure that maps the inflated tree into the parent's typed
 * fields. mapBindings fills a 14-slot array, with slot 0 holding the root and slots 1 to 13 coming
 * from the id table. The private constructor then casts each slot in the parent's parameter order.
 * With no variables or observed fields, executeBindings only clears the dirty flags.
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExposureBindingImpl extends ActivityExposureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: mScrollView gets slot 1, so bindings[1] is cast to NestedScrollView and passed
        // as mScrollView. A slot number and its cast must change together.
        sViewsWithIds.put(com.selmetix.component.user.R.id.mScrollView, 1);
                sViewsWithIds.put(com.selmetix.component.user.R.id.iv_avatar, 2);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_time_tip, 3);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_exposure_num, 4);
                sViewsWithIds.put(com.selmetix.component.user.R.id.tv_exposure_unit, 5);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mUseButton, 6);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mUseUpLayout, 7);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mUseUpTime, 8);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mPriceListView, 9);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mPayButton, 10);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mPayPriceView, 11);
                sViewsWithIds.put(com.selmetix.component.user.R.id.mUbValue, 12);
                sViewsWithIds.put(com.selmetix.component.user.R.id.title_bar, 13);
    }
    // root view of the layout
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityExposureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is the root plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExposureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class the layout declares at that id and the parent parameter
        // at that position. A mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.selmetix.view.EaseImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.selmetix.view.TitleBar) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root FrameLayout has no field in the parent, so this class keeps its own reference.
        // The next line uses it to clear the root's layout tag after mapBindings has read it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view and then schedules the first pass, after every
        // field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since nothing is tracked separately. Apart from its
                // initializer, mDirtyFlags is accessed only under this lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed; the parent was given a local field count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state that hasPendingBindings reports; no view is
        // changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
