/*
 * Concrete binding for item_offline that copies the theme and address of the bound OfflineBean's
 * party into two text views. setOffline, called directly or through setVariable with BR.offline,
 * stores the bean, raises dirty bit 0x1 and schedules a rebind, while invalidateAll raises bit
 * 0x2. executeBindings takes and clears both bits under the lock, then writes the texts if either
 * was set. The other five views are only looked up by id and handed to ItemOfflineBinding.
 */
package com.selmetix.component.trends.databinding;

import com.selmetix.component.trends.R;
import com.selmetix.component.trends.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemOfflineBindingImpl extends ItemOfflineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without expressions are listed by id; the address view and the view in slot 7
        // are found by their binding tags, which is why mapBindings needs 8 slots (0 to 7).
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.layout_offlinetime, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_gender, 4);
        sViewsWithIds.put(R.id.layout_tag_flow, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot 0, id slots 1 to 5 and tagged slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the address text view; slot 7 is kept only in mboundView7, since the parent
        // has no field for it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.selmetix.component.trends.layout.OfflineTimeTwoLayout) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Clears the binding tags that mapBindings used to find the root and the two tagged text
        // views.
        this.tvAddress.setTag(null);
        setRootTag(root);
        // The first pass fills both texts even before any bean is set; with mOffline null they
        // receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone still passes
                // the 0x3 test in executeBindings.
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
        // Any id other than BR.offline returns false and leaves the binding unchanged.
        if (BR.offline == variableId) {
            // The cast throws ClassCastException if something other than an OfflineBean is passed
            // for BR.offline.
            setOffline((com.selmetix.base.bean.OfflineBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffline(@Nullable com.selmetix.base.bean.OfflineBean Offline) {
        this.mOffline = Offline;
        synchronized(this) {
            // ORs the bit so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.offline);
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
            // Copying then zeroing under the lock means a setOffline arriving after this point
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmetix.base.bean.OfflineBean.Party offlineParty = null;
        // 0x3 covers both the bean bit and the full-invalidation bit; after setOffline alone the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mOffline != null) {
                offlineParty = mOffline.getParty();
            }
            // A null bean or a null party gives null text for both views instead of an exception.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, offlineParty == null ? null : offlineParty.getTheme());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, offlineParty == null ? null : offlineParty.getAddress());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offline
        flag 1 (0x2L): null
    flag mapping end*/
}
