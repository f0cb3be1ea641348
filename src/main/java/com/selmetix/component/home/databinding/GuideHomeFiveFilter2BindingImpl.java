/*
 * Concrete binding for guide_home_five_filter_2, with no variables or expressions. mapBindings
 * walks the view tree and uses the static id table to gather the root and two views into an array.
 * The constructor casts them into the superclass fields and then requests a first rebind. The only
 * shared state is mDirtyFlags, read and written under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings.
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

public class GuideHomeFiveFilter2BindingImpl extends GuideHomeFiveFilter2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is reserved for the root. For example, R.id.mFilterButton maps to 2, and
        // bindings[2] becomes the mFilterButton TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCloseButton, 1);
        sViewsWithIds.put(R.id.mFilterButton, 2);
    }
    @NonNull
    private final FrameLayout mRootView;

    public GuideHomeFiveFilter2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GuideHomeFiveFilter2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores this binding on it.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. requestRebind defers the call to executeBindings.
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
        // Returns true for every id without keeping the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a run only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
