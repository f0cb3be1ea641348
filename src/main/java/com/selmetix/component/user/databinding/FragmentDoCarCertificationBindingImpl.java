/*
 * Finds the six id-tagged views of fragment_do_car_certification under a root FrameLayout and
 * passes them to FragmentDoCarCertificationBinding. The static table gives ids slots 1 to 6 in the
 * order they are listed. The private constructor then reorders the slots to match the parent
 * constructor's parameter list. The layout binds no data, so the dirty flag set at construction is
 * cleared by executeBindings without any view being changed.
 */
package com.selmetix.component.user.databinding;

import com.selmetix.component.user.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentDoCarCertificationBindingImpl extends FragmentDoCarCertificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes follow the order the ids are put into the table, not the field order, and
        // slot 0 stays reserved for the FrameLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.mTopLayout, 2);
        sViewsWithIds.put(R.id.let_car, 3);
        sViewsWithIds.put(R.id.mPhotosView, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.tv_btn, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDoCarCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root plus six ids, and index 6 is the highest read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDoCarCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are picked by slot to fit the parent's parameter order. For example,
        // letCar comes first and is bindings[3] (let_car), and mScrollView is third and is
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.selmetix.base.widget.NoFlexibleRecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.selmetix.view.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock is shared with hasPendingBindings and executeBindings for every access to
        // mDirtyFlags.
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
