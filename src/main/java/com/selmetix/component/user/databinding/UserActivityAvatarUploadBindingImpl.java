/*
 * Builds the avatar upload binding by mapping each view of the inflated tree into an array slot
 * and casting those slots into the parent's final fields. sViewsWithIds assigns the slots,
 * mapBindings does the single walk, and the private constructor does the casts. The root
 * RelativeLayout is kept here privately. With nothing bound, invalidateAll and executeBindings
 * only set and clear a dirty flag under the instance lock.
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;
import com.selmetix.view.EaseImageView;

public class UserActivityAvatarUploadBindingImpl extends UserActivityAvatarUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mJumpButton, 1);
        sViewsWithIds.put(R.id.mTitleIconView, 2);
        sViewsWithIds.put(R.id.mTitleView, 3);
        sViewsWithIds.put(R.id.mSubTitleView, 4);
        // Slot 5 for R.id.mHeadView is why the constructor casts bindings[5] to EaseImageView and
        // passes it first.
        sViewsWithIds.put(R.id.mHeadView, 5);
        sViewsWithIds.put(R.id.mSubmitButton, 6);
    }
    @NonNull
    private final RelativeLayout mRootLayout;

    public UserActivityAvatarUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is slot 0 for the root plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserActivityAvatarUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EaseImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root view; the cast fails if the layout's top element is changed from a
        // RelativeLayout.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it instead of
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, so the first rebind is
                // pending right after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the following executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and value; every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
