/*
 * Fills a row layout from one DataTaskBean: an ImageView gets getNew_icon through bindImage, and
 * four TextViews get getTitle, getReward_title, getProgress_desc and getBtn_title. setTask, or
 * setVariable with BR.task, stores the bean, ORs bit 0x1 into mDirtyFlags, notifies BR.task
 * listeners and requests a rebind. The library later calls executeBindings, which copies and
 * clears the flags under the lock before it writes to the views. The constructor calls
 * invalidateAll, so the first pass always runs, and if no task has been set yet it passes null to
 * all five setters.
 */
package com.selmetix.component.msg.databinding;

import com.selmetix.component.msg.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class MsgItemDataScheduleBindingImpl extends MsgItemDataScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MsgItemDataScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 6-slot array with the root at slot 0; there
        // is no id map, so slots 1 to 5 are found through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgItemDataScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDes.setTag(null);
        this.tvDataSchedule.setTag(null);
        this.tvGo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending task bit is dropped; 0x2 still passes
                // the 0x3 mask in executeBindings, so every view is rewritten anyway.
                mDirtyFlags = 0x2L;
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
        if (BR.task == variableId) {
            setTask((com.selmetix.component.msg.bean.DataTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTask(@Nullable com.selmetix.component.msg.bean.DataTaskBean Task) {
        this.mTask = Task;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll, so a later setTask never shrinks a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setTask alone the flags are 0x1, and 0x1 & 0x3 = 1 is non-zero, so all five views
        // are rewritten; when the flags are 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selmetix.base.BindingAdaptersKt.bindImage(this.ivIcon, mTask == null ? null : mTask.getNew_icon());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTask == null ? null : mTask.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, mTask == null ? null : mTask.getReward_title());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataSchedule, mTask == null ? null : mTask.getProgress_desc());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGo, mTask == null ? null : mTask.getBtn_title());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
