/*
 * Maps an inflated view tree onto ItemUserVipHeartBenefitsBinding's fields. mapBindings fills a
 * six-slot array, with the root LinearLayout at index 0 and the five listed ids at 1 to 5. The
 * private constructor then casts those slots into the superclass constructor. No variable or
 * observable field is ever bound. The dirty-flag cycle therefore only moves the flag:
 * invalidateAll sets it to 0x1 and requests a rebind, and executeBindings clears it to 0 without
 * writing to any view.
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

//  @formatter:off
public class ItemUserVipHeartBenefitsBindingImpl extends ItemUserVipHeartBenefitsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given its slot in the array that mapBindings returns. Slot 0 is not listed
        // because mapBindings puts the root there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBIconLayout, 1);
        sViewsWithIds.put(R.id.mBIconView, 2);
        sViewsWithIds.put(R.id.mBIconView2, 3);
        sViewsWithIds.put(R.id.mBTitleView, 4);
        sViewsWithIds.put(R.id.mBContentView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemUserVipHeartBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the five mapped ids plus the root at slot 0. An id mapped to slot 6 or
        // higher would not fit this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserVipHeartBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, so slot 5
        // (mBContentView) is passed first. The leading 0 is the count of observed local fields,
        // which agrees with onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (org.libpag.PAGView) bindings[2]
            , (com.selmetix.view.EaseImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root, so that setRootTag can store this binding on
        // the given root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. executeBindings resets it to 0, and
                // hasPendingBindings reports true until then.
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
        // Accepts any id and value but stores nothing, and reports true even for ids it does not
        // know.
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
}
//  @formatter:on
