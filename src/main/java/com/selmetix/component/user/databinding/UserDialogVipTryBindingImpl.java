/*
 * Maps the views of the VIP-try dialog layout onto the fields of its abstract binding, with no
 * variables or expressions to evaluate. The static table gives seven view ids the slots 1 to 7 of
 * the mapBindings array, with the root LinearLayout at slot 0. The private constructor casts those
 * slots into the superclass fields. The one dirty flag is raised on construction and by
 * invalidateAll, and cleared by executeBindings, which writes nothing to the views.
 */
package com.selmetix.component.user.databinding;

import com.selmetix.component.user.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class UserDialogVipTryBindingImpl extends UserDialogVipTryBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must agree with the casts in the private constructor. For example, slot 5
        // (mXyCb) is cast to CheckBox and passed fifth.
        sViewsWithIds.put(R.id.mTopTipView, 1);
        sViewsWithIds.put(R.id.tv_end, 2);
        sViewsWithIds.put(R.id.mOpenButton, 3);
        sViewsWithIds.put(R.id.mCloseButton, 4);
        sViewsWithIds.put(R.id.mXyCb, 5);
        sViewsWithIds.put(R.id.tvCb, 6);
        sViewsWithIds.put(R.id.mBottomTipView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll resets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public UserDialogVipTryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserDialogVipTryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The arguments follow the superclass order
        // (mBottomTipView, mCloseButton, mOpenButton, …), so slot 7 comes first and slot 1 fourth.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout's tag before setRootTag tags root with this binding for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flag against a concurrent reset in executeBindings.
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
        // Accepts any id and stores nothing, since the binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The binding pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
