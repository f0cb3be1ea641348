/*
 * Concrete binding for the panel item layout: its root is a WidthRatioFrameLayout found by tag,
 * and its image view is found by id. setVariable routes the panel variable id to setPanel, which
 * stores the item. invalidateAll sets bit 1 of the dirty-flag word, and executeBindings clears the
 * word without touching any view.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.BR;
import com.selmetix.component.home.R;
import com.selmetix.component.home.bean.PanelItem;

public class MuHomeItemPanelBindingImpl extends MuHomeItemPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view has no binding tag, so it is mapped by its id R.id.iv to slot 1 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
    }
    @NonNull
    private final com.selmetix.base.widget.WidthRatioFrameLayout mboundView0;

    public MuHomeItemPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: slot 0 is the tagged root and slot 1 is the image view from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MuHomeItemPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root is kept as its concrete type, and its tag is cleared like the tags of the other
        // bound views.
        this.mboundView0 = (com.selmetix.base.widget.WidthRatioFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only bit set in this class; setPanel sets none.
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
        // Returns true only for BR.panel, and any other id gives false. A non-null value that is
        // not a PanelItem makes the cast throw ClassCastException, while null passes through.
        if (BR.panel == variableId) {
            setPanel((com.selmetix.component.home.bean.PanelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPanel(@Nullable PanelItem Panel) {
        // Only stores the item; no dirty bit is set and no rebind is requested here.
        this.mPanel = Panel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated from mPanel here; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
