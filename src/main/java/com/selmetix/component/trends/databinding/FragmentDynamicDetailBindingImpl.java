/*
 * Concrete binding for fragment_dynamic_detail. The constructor resolves a LinearLayout root and
 * twelve id-bearing views into a slot array, then passes them to the parent. The layout has no
 * variables or observed fields, so the only state is a dirty flag guarded by this object's
 * monitor. invalidateAll sets the flag and schedules a rebind. executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.selmetix.component.trends.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.trends.R;

public class FragmentDynamicDetailBindingImpl extends FragmentDynamicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers become indices into the mapBindings array. For example, mBackButton is 1,
        // so bindings[1] is its argument. The highest slot, 12 for mReplyButton, fixes the array
        // size of 13 used below.
        sViewsWithIds.put(R.id.mBackButton, 1);
        sViewsWithIds.put(R.id.mToolBarInfo, 2);
        sViewsWithIds.put(R.id.mToolBarHead, 3);
        sViewsWithIds.put(R.id.mToolBarOnLine, 4);
        sViewsWithIds.put(R.id.mToolBarName, 5);
        sViewsWithIds.put(R.id.mToolBarTop, 6);
        sViewsWithIds.put(R.id.mToolBarHi, 7);
        sViewsWithIds.put(R.id.mMoreButton, 8);
        sViewsWithIds.put(R.id.mMoreTitle, 9);
        sViewsWithIds.put(R.id.layout_loading, 10);
        sViewsWithIds.put(R.id.prv, 11);
        sViewsWithIds.put(R.id.mReplyButton, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDynamicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the LinearLayout root in slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order rather than slot order. That
        // is why layoutLoading comes first, taken from slot 10.
        super(bindingComponent, root, 0
            , (com.peltaza.libs.loading.LoadingLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.selmetix.view.EaseImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit. It narrows the flag to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding as pending. A single bit is enough with no
                // variables to track.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing. Every variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is returned and no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so executing only resets the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
