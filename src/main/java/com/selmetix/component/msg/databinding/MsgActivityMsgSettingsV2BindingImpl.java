/*
 * Binds the views of the settings layout without any bound expressions. The static table maps
 * sixteen view ids to slots 1 to 16 of a 17-slot array, and mapBindings fills that array by
 * walking the view tree under root, with slot 0 receiving the root LinearLayout. The public
 * constructor builds the array, and the private constructor casts each slot and passes it to the
 * superclass. It then tags the root and marks the binding dirty. A single dirty bit is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.selmetix.component.msg.databinding;

import com.selmetix.component.msg.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class MsgActivityMsgSettingsV2BindingImpl extends MsgActivityMsgSettingsV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slot indexes in the array that mapBindings
        // returns. Each value must stay below the slot count passed in the constructor, which is
        // 17 here for a largest index of 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.rl_age, 3);
        sViewsWithIds.put(R.id.tv_age_content, 4);
        sViewsWithIds.put(R.id.rl_abode, 5);
        sViewsWithIds.put(R.id.tv_abode_content, 6);
        sViewsWithIds.put(R.id.rl_income, 7);
        sViewsWithIds.put(R.id.tv_income_content, 8);
        sViewsWithIds.put(R.id.rl_auth, 9);
        sViewsWithIds.put(R.id.tv_auth_content, 10);
        sViewsWithIds.put(R.id.sw_avatar, 11);
        sViewsWithIds.put(R.id.sw_hi, 12);
        sViewsWithIds.put(R.id.tv_intercept, 13);
        sViewsWithIds.put(R.id.ll_intercept_cancel, 14);
        sViewsWithIds.put(R.id.tv_intercept_cancel, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MsgActivityMsgSettingsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the array length, covering root slot 0 plus the sixteen mapped views; adding
        // an id to the table without raising it would put that index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MsgActivityMsgSettingsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the loading layout from
        // slot 2 comes first and the title bar from slot 1 comes ninth. Each cast must match the
        // view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.peltaza.libs.loading.LoadingLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (com.selmetix.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, so the root does not keep the layout
        // tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to the flag is made under this object's lock, so a set here and a clear in
        // executeBindings cannot interleave.
        synchronized(this) {
                // 0x1L is the only bit listed in the flag mapping below.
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
        // Returns true for every id without storing anything, since the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so there are no observed fields whose
        // changes need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so this pass only clears the flag and ends
            // the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
