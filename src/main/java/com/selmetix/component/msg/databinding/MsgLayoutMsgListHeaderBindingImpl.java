/*
 * Implements the message list header binding by locating its sixteen views once: the LinearLayout
 * root in slot 0 and the other fifteen by id. With no variables or expressions, the dirty flag
 * only records that one rebind pass is owed. executeBindings clears that flag and changes no view.
 * After construction the views are reached through the inherited fields, and the binding itself
 * never updates them.
 */
package com.selmetix.component.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.R;
import com.selmetix.view.BadgeView;
import com.selmetix.view.EaseImageView;

public class MsgLayoutMsgListHeaderBindingImpl extends MsgLayoutMsgListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot from 1 to 15; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLikeMeButton, 1);
        sViewsWithIds.put(R.id.mLikeMeFlipper, 2);
        sViewsWithIds.put(R.id.mLikeMeCount, 3);
        sViewsWithIds.put(R.id.mLikeMeHead1, 4);
        sViewsWithIds.put(R.id.mLikeMeHead2, 5);
        sViewsWithIds.put(R.id.mLikeMeHead3, 6);
        sViewsWithIds.put(R.id.mLikeMeTitle, 7);
        sViewsWithIds.put(R.id.mLikeMeBadge, 8);
        sViewsWithIds.put(R.id.mILikeButton, 9);
        sViewsWithIds.put(R.id.mILikeCount, 10);
        sViewsWithIds.put(R.id.mILikeTitle, 11);
        sViewsWithIds.put(R.id.mVisitButton, 12);
        sViewsWithIds.put(R.id.mVisitCount, 13);
        sViewsWithIds.put(R.id.mVisitTitle, 14);
        sViewsWithIds.put(R.id.mVisitBadge, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MsgLayoutMsgListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the root plus the fifteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MsgLayoutMsgListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the order of the parent constructor's parameters. For example, mILikeButton
        // comes first but lives in slot 9.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (BadgeView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (ViewFlipper) bindings[2]
            , (EaseImageView) bindings[4]
            , (EaseImageView) bindings[5]
            , (EaseImageView) bindings[6]
            , (TextView) bindings[7]
            , (BadgeView) bindings[15]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a mapping tag to clear; the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one flag and requests a rebind, so hasPendingBindings reports true until the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout has.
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
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (a count of 0 is passed to super), so there is never a field
        // change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
