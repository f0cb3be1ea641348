/*
 * Concrete binding for the change-phone layout. Eight ids in the static table map to slots 1 to 8,
 * mapBindings fills a nine-slot array with the root LinearLayout in slot 0, and the private
 * constructor casts the slots into the eight base fields. With no variables or observed fields,
 * binding only raises and clears one dirty bit.
 */
package com.selmetix.component.login.databinding;

import com.selmetix.component.login.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LgActivityFindAccountBackChangePhoneBindingImpl extends LgActivityFindAccountBackChangePhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows the layout, title bar first, but the constructor reads the slots out
        // of order; for example, mCodeCountDownView comes from slot 7 as its first view.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.mOldPhoneCode, 2);
        sViewsWithIds.put(R.id.mOldPhoneView, 3);
        sViewsWithIds.put(R.id.mPhoneCode, 4);
        sViewsWithIds.put(R.id.mPhoneView, 5);
        sViewsWithIds.put(R.id.mCodeView, 6);
        sViewsWithIds.put(R.id.mCodeCountDownView, 7);
        sViewsWithIds.put(R.id.mSubmitButton, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LgActivityFindAccountBackChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: index 0 for the root and 1 to 8 from the table, so any table slot must stay
        // below 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LgActivityFindAccountBackChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.selmetix.view.CountdownLayout) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.selmetix.base.layout.PhoneCodeLayout) bindings[2]
            , (com.selmetix.view.PhoneInputView) bindings[3]
            , (com.selmetix.base.layout.PhoneCodeLayout) bindings[4]
            , (com.selmetix.view.PhoneInputView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.selmetix.view.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since this is the only bit.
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
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
