/*
 * Binds the views of the ID-number dialog layout to the typed fields of its abstract binding, with
 * no variables or expressions to evaluate. The static id table gives seven view ids the slots 1 to
 * 7 in the array that mapBindings fills, and slot 0 holds the root LinearLayout. The private
 * constructor casts those slots and hands them to the superclass. One dirty flag is set on
 * construction and by invalidateAll, and executeBindings clears it, so hasPendingBindings is true
 * only between an invalidation and the next binding pass.
 */
package com.selmetix.component.user.databinding;

import com.selmetix.component.user.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class UserDialogAuthIdNumberBindingImpl extends UserDialogAuthIdNumberBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the cast used for it in the private constructor: for
        // example, slot 4 (mIdValueView) is cast to EditText and passed third.
        sViewsWithIds.put(R.id.mClickView, 1);
        sViewsWithIds.put(R.id.mCloseButton, 2);
        sViewsWithIds.put(R.id.mNameValueView, 3);
        sViewsWithIds.put(R.id.mIdValueView, 4);
        sViewsWithIds.put(R.id.mManButton, 5);
        sViewsWithIds.put(R.id.mServiceButton, 6);
        sViewsWithIds.put(R.id.mSubmitButton, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits start set, and the constructor's invalidateAll narrows this to the single flag 0x1.
     */
    private long mDirtyFlags = -1L;

    public UserDialogAuthIdNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the root at slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserDialogAuthIdNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The arguments follow the superclass parameter
        // order, not the slot order, so bindings[4] is passed before bindings[3].
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's own tag, and setRootTag then tags root with this binding so it can
        // be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the reset in executeBindings, which may run
        // on another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; there are no values to push into the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
