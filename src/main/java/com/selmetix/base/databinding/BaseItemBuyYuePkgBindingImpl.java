/*
 * Binds one package item view. On each pass it copies the bean's reduction_desc into tvMarketPrice
 * and its title into tvTitle. setBean, or setVariable with BR.bean, stores the bean, raises bit 0
 * of the dirty mask and requests a rebind, while invalidateAll raises bit 1. executeBindings takes
 * the mask and clears it under lock, then rewrites both text views when either bit is set.
 */
package com.selmetix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.BR;
import com.selmetix.base.R;

public class BaseItemBuyYuePkgBindingImpl extends BaseItemBuyYuePkgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 5 are located by ID. mapBindings fills slots 0 to 2 (root, title, market
        // price) without this table, so the array size is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.fl_youhui, 4);
        sViewsWithIds.put(R.id.tv_youhui_desc, 5);
    }

    public BaseItemBuyYuePkgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseItemBuyYuePkgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selmetix.base.widget.WidthRatioFrameLayout) bindings[0]
            , (com.selmetix.base.widget.WidthRatioFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // These three views carry the text or root bindings. Their tags are cleared here, and then
        // setRootTag stores this binding on the root.
        this.flContent.setTag(null);
        this.tvMarketPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 1 makes the first pass write both texts even when no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bean bit, which does no harm because 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // Only BR.bean is recognised. Any other ID returns false and leaves the binding unchanged.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.selmetix.base.bean.VipPkgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.selmetix.base.bean.VipPkgBean Bean) {
        // The field is assigned before the flag is raised, so a pass triggered by that flag always
        // reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bean property are told first, and then a rebind is scheduled.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under lock means a setBean arriving mid-pass raises a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanReductionDesc = null;
        java.lang.String beanTitle2 = null;
        com.selmetix.base.bean.VipPkgBean bean = mBean;

        // 0x3 is the bean bit (0x1) plus the invalidate bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so both text views are blanked rather than
                // left showing the old text.
                if (bean != null) {
                    // read bean.reduction_desc
                    beanReductionDesc = bean.getReduction_desc();
                    // read bean.title
                    beanTitle2 = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips setting the text when it matches what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPrice, beanReductionDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle2);
        }
    }

    /**
     * The bean's own properties are not observed. A change inside the same bean appears only after
     * setBean is called again or the binding is invalidated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
