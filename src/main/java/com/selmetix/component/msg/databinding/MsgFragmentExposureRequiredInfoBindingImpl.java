/*
 * Connects the views of the required-info exposure layout to the typed fields of its abstract
 * parent binding; it binds no data variables or expressions. The static id table tells mapBindings
 * which slot of a 19-entry array each identified view goes into. Slot 0 is not in the table and
 * holds the LoadingLayout, which the parent exposes as layoutLoading. The constructor passes the
 * cast slots to the parent and then marks the binding dirty. The binding pass that follows only
 * clears that flag, because no view takes a value from data.
 */
package com.selmetix.component.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.R;

public class MsgFragmentExposureRequiredInfoBindingImpl extends MsgFragmentExposureRequiredInfoBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. The indices used run from 1 to 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_progress, 1);
        sViewsWithIds.put(R.id.tv_avatar_progress, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.bg_avatar_nopass, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.tv_avatar_tip, 6);
        sViewsWithIds.put(R.id.iv_id_progress, 7);
        sViewsWithIds.put(R.id.tv_id_progress, 8);
        sViewsWithIds.put(R.id.tv_id_auth_tip, 9);
        sViewsWithIds.put(R.id.tv_name_title, 10);
        sViewsWithIds.put(R.id.et_idname, 11);
        sViewsWithIds.put(R.id.tv_idname, 12);
        sViewsWithIds.put(R.id.tv_card_title, 13);
        sViewsWithIds.put(R.id.et_idnumber, 14);
        sViewsWithIds.put(R.id.tv_idnumber, 15);
        sViewsWithIds.put(R.id.tv_upload_photo_auth, 16);
        sViewsWithIds.put(R.id.tv_auth, 17);
        sViewsWithIds.put(R.id.layout_ready_required_info, 18);
    }

    /**
     * mapBindings walks the tree under root and fills the array by id. The count of 19 must exceed
     * the largest index in sViewsWithIds, which is 18, so that slot 18 exists.
     */
    public MsgFragmentExposureRequiredInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the index assigned to that id, and the arguments must follow the
     * parent's parameter order. For example, et_idname is put at index 11 and is passed second.
     * The 0 means no observable fields are tracked.
     */
    private MsgFragmentExposureRequiredInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.selmetix.view.EaseImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.peltaza.libs.loading.LoadingLayout) bindings[0]
            , (com.selmetix.component.msg.layout.ReadyToExposureLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the view tag once the views have been mapped, which leaves the tag free for other
        // use.
        this.layoutLoading.setTag(null);
        // Stores this binding on root, so that binding the same view again finds it.
        setRootTag(root);
        // Schedules the first binding pass, even though that pass has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets 0x1, the only bit this class defines. It uses the same lock as hasPendingBindings
        // and executeBindings, and then requestRebind queues the pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts with every bit set, so this returns true even before the first
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only resets the flags, which ends the pending state that hasPendingBindings reports.
     */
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
