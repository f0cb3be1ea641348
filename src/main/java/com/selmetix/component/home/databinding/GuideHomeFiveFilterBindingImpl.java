/*
 * Concrete binding for guide_home_five_filter, with no variables or expressions. mapBindings fills
 * a two-slot array from the root and the one view listed in the static id table. The constructor
 * casts the slots into mRootView and mCircleView and then marks itself dirty. mDirtyFlags, guarded
 * by the instance lock, is set by invalidateAll, cleared by executeBindings and checked by
 * hasPendingBindings.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public class GuideHomeFiveFilterBindingImpl extends GuideHomeFiveFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes index 0, so R.id.mCircleView gets index 1, and bindings[1] becomes
        // mCircleView.
        sViewsWithIds.put(R.id.mCircleView, 1);
    }
    @NonNull
    private final FrameLayout mRootView;

    public GuideHomeFiveFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 is the root plus mCircleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GuideHomeFiveFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        // Drops the root's plain tag. setRootTag then attaches this binding to the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough here. requestRebind schedules the bindings run instead
                // of running it inline.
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
        boolean variableSet = true;
        // Answers true for any id and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing can request a rebind this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a run only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
