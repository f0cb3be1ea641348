/*
 * Fills the identity form's view fields by mapping the inflated tree into an array indexed by slot
 * and casting each slot to its field's type. sViewsWithIds assigns slots 1 to 9 in the layout's
 * top-to-bottom order, while the constructor passes them in field order, so argument order and
 * slot order differ. The root RelativeLayout is kept privately. A rebind only clears a dirty flag
 * held under the instance lock.
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public class UserActivityIdNumberAuthBindingImpl extends UserActivityIdNumberAuthBinding  {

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
        sViewsWithIds.put(R.id.mNameLayout, 5);
        sViewsWithIds.put(R.id.mNameValueView, 6);
        sViewsWithIds.put(R.id.mIdLayout, 7);
        // R.id.mIdValueView maps to 8, so bindings[8] is cast to EditText and passed as the second
        // argument, mIdValueView.
        sViewsWithIds.put(R.id.mIdValueView, 8);
        sViewsWithIds.put(R.id.mSubmitButton, 9);
    }
    @NonNull
    private final RelativeLayout mRootLayout;

    public UserActivityIdNumberAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is slot 0 for the root plus nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserActivityIdNumberAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root; the cast needs the layout's top element to be a RelativeLayout.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root so a later bind on the view returns it without a new
        // tree walk.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the all-ones start value to one bit, marking the first rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is held; any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; the form's views are not written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
