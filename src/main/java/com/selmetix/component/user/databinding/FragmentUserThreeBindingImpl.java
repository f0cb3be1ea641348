/*
 * Binds the user-three fragment layout with three included layouts. A static table of the includes
 * and of three views with ids goes to mapBindings, which walks the root and fills an 8-slot array;
 * the private constructor casts those slots into the superclass fields. The three included
 * bindings are registered as contained bindings, so their changes come back through onFieldChange
 * as local fields 0 to 2. A 64-bit mDirtyFlags, read and written under synchronized(this), records
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it and
 * runs each child's bindings.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetix.component.user.BR;

public class FragmentUserThreeBindingImpl extends FragmentUserThreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 equals the slot count passed to mapBindings. setIncludes(1, ...) says the
        // three includes sit inside the view at slot 1, and their bindings land in slots 2, 3 and
        // 4, pairing each tag name with the layout id at the same position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_me_header", "layout_me_value", "layout_me_more"},
            new int[] {2, 3, 4},
            new int[] {com.selmetix.component.user.R.layout.layout_me_header,
                com.selmetix.component.user.R.layout.layout_me_value,
                com.selmetix.component.user.R.layout.layout_me_more});
        // Views that carry an id but no binding expression get fixed slots 5 to 7. Slot 0 is the
        // root and slot 1 is the LinearLayout that holds the includes, so no two entries may share
        // a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmetix.component.user.R.id.rl_banner, 5);
        sViewsWithIds.put(com.selmetix.component.user.R.id.carousel_viewpager, 6);
        sViewsWithIds.put(com.selmetix.component.user.R.id.layout_user_avatar_and_id, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentUserThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[8] whose indexes match the slots set up in the static
        // block. The count must be at least the highest slot plus one, here 7 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, which matches
        // cases 0 to 2 in onFieldChange. The casts follow the superclass constructor's parameter
        // order, not slot order; for example, the first argument is slot 6.
        super(bindingComponent, root, 3
            , (com.selmetix.view.CarouselCircleViewPager) bindings[6]
            , (com.peltaza.libs.loading.LoadingLayout) bindings[0]
            , (com.selmetix.component.user.layout.UserAvatarAndIdLayout) bindings[7]
            , (com.selmetix.component.user.databinding.LayoutMeMoreBinding) bindings[4]
            , (com.selmetix.component.user.databinding.LayoutMeValueBinding) bindings[3]
            , (com.selmetix.component.user.databinding.LayoutMeHeaderBinding) bindings[2]
            , (com.selmetix.base.widget.WidthRatioFrameLayout) bindings[5]
            );
        // The root LoadingLayout in slot 0 and mboundView1 have their tags cleared after mapping.
        // setRootTag then records this binding on the root view.
        this.layoutLoading.setTag(null);
        // Linking each child binding to this one routes a child's rebind request up to this
        // parent, so all four bindings are run together.
        setContainedBinding(this.mBottomLayout);
        setContainedBinding(this.mButtonsLayout);
        setContainedBinding(this.mHeaderLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This must come last because invalidateAll touches the three child binding fields, which
        // are only assigned by the super call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the bit with no field behind it, which forces a full pass. The
                // child bits 0x1 to 0x4 are not set because each child is invalidated directly on
                // the next lines.
                mDirtyFlags = 0x8L;
        }
        mHeaderLayout.invalidateAll();
        mButtonsLayout.invalidateAll();
        mBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the flag read. The result is true if this binding or any of the
        // three includes still has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (mButtonsLayout.hasPendingBindings()) {
            return true;
        }
        if (mBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because this class keeps no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to each include lets their observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mHeaderLayout.setLifecycleOwner(lifecycleOwner);
        mButtonsLayout.setLifecycleOwner(lifecycleOwner);
        mBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field index decides which child changed: 0 is the value layout, 1 the more
        // layout and 2 the header. Each index matches the dirty bit 1 << index, and any other
        // index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMButtonsLayout((com.selmetix.component.user.databinding.LayoutMeValueBinding) object, fieldId);
            case 1 :
                return onChangeMBottomLayout((com.selmetix.component.user.databinding.LayoutMeMoreBinding) object, fieldId);
            case 2 :
                return onChangeMHeaderLayout((com.selmetix.component.user.databinding.LayoutMeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMButtonsLayout(com.selmetix.component.user.databinding.LayoutMeValueBinding MButtonsLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks a bit; any other field id returns false and
        // queues nothing. Example: a header change with BR._all gives mDirtyFlags |= 0x4 and
        // returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBottomLayout(com.selmetix.component.user.databinding.LayoutMeMoreBinding MBottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMHeaderLayout(com.selmetix.component.user.databinding.LayoutMeHeaderBinding MHeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the work starts. A change that arrives while
        // the children execute sets a bit again, so a later pass is still requested. The children
        // then run in the order header, buttons, bottom.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mHeaderLayout);
        executeBindingsOn(mButtonsLayout);
        executeBindingsOn(mBottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mButtonsLayout
        flag 1 (0x2L): mBottomLayout
        flag 2 (0x4L): mHeaderLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
