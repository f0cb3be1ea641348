/*
 * Concrete binding whose layout has a FrameLayout root and twelve id'd views: a loading layout, a
 * fragment container, a toolbar, a toolbar mask view, a back button, a title text, a match tip
 * layout, a bottom bar, and chat, like, love and mSuperLikeButton2 image buttons. The static table
 * numbers them, mapBindings fills a thirteen-slot array, and the private constructor passes the
 * casts to the parent. Nothing is bound, so a pass only clears the dirty flag.
 */
package com.selmetix.component.home.databinding;

import com.selmetix.component.home.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityUserDetailFiveContainerBindingImpl extends ActivityUserDetailFiveContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices follow listing order, so layout_loading is 1, fl_fragment_container 2 and
        // mSuperLikeButton2 12.
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.fl_fragment_container, 2);
        sViewsWithIds.put(R.id.mToolBar, 3);
        sViewsWithIds.put(R.id.mToolBarMask, 4);
        sViewsWithIds.put(R.id.mBackButton, 5);
        sViewsWithIds.put(R.id.mTitleView, 6);
        sViewsWithIds.put(R.id.mMatchTipLayout, 7);
        sViewsWithIds.put(R.id.mBottomBar, 8);
        sViewsWithIds.put(R.id.mChatButton, 9);
        sViewsWithIds.put(R.id.mLikeButton, 10);
        sViewsWithIds.put(R.id.mLoveButton, 11);
        sViewsWithIds.put(R.id.mSuperLikeButton2, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityUserDetailFiveContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailFiveContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in field name order, not index order: the fragment container
        // comes first from bindings[2], and the toolbar and its mask come last from bindings[3]
        // and bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.peltaza.libs.loading.LoadingLayout) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (com.selmetix.component.home.widget.UserDetailFiveTipLayout) bindings[7]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The root is cast to FrameLayout, so a different root type in the layout would throw
        // ClassCastException here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so the next frame runs one empty executeBindings.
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
