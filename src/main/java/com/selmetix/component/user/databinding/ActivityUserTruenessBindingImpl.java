/*
 * Concrete binding for the trueness layout. Static tables put the included layout_user_trueness in
 * slot 1 under the root and map six view ids to slots 2 to 7. mapBindings fills an eight-slot
 * array from which the constructor picks the parent's fields. With no variables of its own, most
 * work is forwarding to mProgressLayout: invalidation, pending checks, the lifecycle owner and
 * execution all pass through to it.
 */
package com.selmetix.component.user.databinding;

import com.selmetix.component.user.R;
import com.selmetix.component.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityUserTruenessBindingImpl extends ActivityUserTruenessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root at index 0 and gets slot 1, which the constructor casts
        // to LayoutUserTruenessBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_trueness"},
            new int[] {1},
            new int[] {com.selmetix.component.user.R.layout.layout_user_trueness});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.mTabMenu, 3);
        sViewsWithIds.put(R.id.mTabLeft, 4);
        sViewsWithIds.put(R.id.mTabRight, 5);
        sViewsWithIds.put(R.id.mTabMenuTitle, 6);
        sViewsWithIds.put(R.id.mChildList, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserTruenessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserTruenessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; its index 0 is mProgressLayout, matched in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.selmetix.component.user.databinding.LayoutUserTruenessBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.selmetix.view.TitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.mProgressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding's own pass; bit 0x1 is reserved for changes reported
                // by mProgressLayout, which is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        mProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (mProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the nested binding tied to the same lifecycle as the outer
        // one.
        mProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMProgressLayout((com.selmetix.component.user.databinding.LayoutUserTruenessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMProgressLayout(com.selmetix.component.user.databinding.LayoutUserTruenessBinding MProgressLayout, int fieldId) {
        // Only the BR._all id sets bit 0x1; any other fieldId returns false and leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags, then runs the nested binding's pending pass; nothing of its own is
        // bound.
        executeBindingsOn(mProgressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mProgressLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
