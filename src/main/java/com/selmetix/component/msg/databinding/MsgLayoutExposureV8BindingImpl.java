/*
 * Implements the exposure layout binding for a layout whose top level is several views rather than
 * one, which is why its constructors take a View array. It finds all ten views in one pass, clears
 * the tags used to find them and records itself on the top-level views. The layout has no
 * variables or expressions, so rebinding only resets the single dirty bit and writes nothing.
 */
package com.selmetix.component.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.selmetix.component.msg.R;

public class MsgLayoutExposureV8BindingImpl extends MsgLayoutExposureV8Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 hold views found by id. Slots 0 to 2 hold the three FrameLayouts, which are
        // found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mUnOpenBg, 3);
        sViewsWithIds.put(R.id.mUnOpenTip, 4);
        sViewsWithIds.put(R.id.mWaitOpenCountTip, 5);
        sViewsWithIds.put(R.id.mUsingBg, 6);
        sViewsWithIds.put(R.id.mUsingTimeTip, 7);
        sViewsWithIds.put(R.id.mUsingFlipper, 8);
        sViewsWithIds.put(R.id.mUsingCountTip, 9);
    }

    public MsgLayoutExposureV8BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The array form of mapBindings scans every top-level view into one 10-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MsgLayoutExposureV8BindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the root seen by the base class, so the array must hold at least one
        // view.
        super(bindingComponent, root[0], 0
            , (SVGAImageView) bindings[3]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[4]
            , (SVGAImageView) bindings[6]
            , (TextView) bindings[9]
            , (ViewFlipper) bindings[8]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[1]
            );
        // Clears the mapping tags on the three FrameLayouts found by tag.
        this.mUnOpenLayout.setTag(null);
        this.mUsingLayout.setTag(null);
        this.mWaitOpenLayout.setTag(null);
        // Records this binding on each view in the array, not only on root[0].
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
    protected void executeBindings() {
        // Only clears the flag, since there are no values to compute; hasPendingBindings turns
        // false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
