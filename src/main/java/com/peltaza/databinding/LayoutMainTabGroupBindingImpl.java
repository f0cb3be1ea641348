/*
 * Concrete binding for layout_main_tab_group, taking the layout's top-level views as an array and
 * using the first as the binding root. mapBindings fills seven slots: the home tab in slot 0 and
 * the other six views in slots 1 to 6 per the id table. The constructor then reorders them into
 * the base class's field order. The layout has no variables or expressions, so the dirty flags
 * only mark a pending rebind, which executeBindings clears.
 */
package com.peltaza.databinding;

import com.peltaza.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutMainTabGroupBindingImpl extends LayoutMainTabGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide the casts below: R.id.mChatMainTab maps to 5, so bindings[5]
        // becomes mChatMainTab, the first constructor argument.
        sViewsWithIds.put(R.id.mPrefectureMainTab, 1);
        sViewsWithIds.put(R.id.mDynamicMainTab, 2);
        sViewsWithIds.put(R.id.mDynamicPublish, 3);
        sViewsWithIds.put(R.id.mDynamicMainTip, 4);
        sViewsWithIds.put(R.id.mChatMainTab, 5);
        sViewsWithIds.put(R.id.mPersonalMainTab, 6);
    }

    public LayoutMainTabGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMainTabGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (com.peltaza.v.MainTabButton) bindings[5]
            , (com.peltaza.v.MainTabButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.peltaza.v.MainTabButton) bindings[0]
            , (com.peltaza.v.MainTabButton) bindings[6]
            , (com.peltaza.v.MainTabButton) bindings[1]
            );
        // The home tab took slot 0 through its tag rather than an id, so that tag is cleared once
        // mapBindings has read it.
        this.mHomeMainTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
