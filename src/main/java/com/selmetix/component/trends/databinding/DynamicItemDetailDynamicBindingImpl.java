/*
 * Builds a DynamicItemDetailDynamicBinding from a LinearLayout-rooted tree with twenty-one views
 * that have ids. The static table assigns those ids slots 1 to 21, and mapBindings gathers the
 * root and the views into a 22-slot array in one walk. The private constructor casts each slot
 * into the base constructor's alphabetical parameter order. No variables or observable fields are
 * bound, so the single dirty flag only tracks whether the scheduled rebind has run.
 */
package com.selmetix.component.trends.databinding;

import com.selmetix.component.trends.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class DynamicItemDetailDynamicBindingImpl extends DynamicItemDetailDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows this table, not the field names: mUserInfo and the views listed right
        // after it take slots 1 to 7.
        sViewsWithIds.put(R.id.mUserInfo, 1);
        sViewsWithIds.put(R.id.mUserInfoHead, 2);
        sViewsWithIds.put(R.id.mUserInfoName, 3);
        sViewsWithIds.put(R.id.mUserInfoOnline, 4);
        sViewsWithIds.put(R.id.mUserInfoTop, 5);
        sViewsWithIds.put(R.id.mUserInfoHi, 6);
        sViewsWithIds.put(R.id.mUserInfoMore, 7);
        sViewsWithIds.put(R.id.mImageList, 8);
        sViewsWithIds.put(R.id.mImageDotList, 9);
        sViewsWithIds.put(R.id.mVideoPlayButton, 10);
        sViewsWithIds.put(R.id.mVoiceView, 11);
        sViewsWithIds.put(R.id.mContentView, 12);
        sViewsWithIds.put(R.id.mContentExpand, 13);
        sViewsWithIds.put(R.id.mTopicView, 14);
        sViewsWithIds.put(R.id.mTagView, 15);
        sViewsWithIds.put(R.id.mTimeView, 16);
        sViewsWithIds.put(R.id.layout_like_and_comment, 17);
        sViewsWithIds.put(R.id.mReplyCountView, 18);
        sViewsWithIds.put(R.id.mReplyList, 19);
        sViewsWithIds.put(R.id.mReplyEmpty, 20);
        sViewsWithIds.put(R.id.mMoreTip, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DynamicItemDetailDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is root slot 0 plus the 21 slots in the table, and every table value must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DynamicItemDetailDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: layout_like_and_comment sits in slot 17 and is passed first because
        // layoutLikeAndComment sorts first among the base parameters; mContentExpand, slot 13,
        // comes second.
        super(bindingComponent, root, 0
            , (com.selmetix.component.trends.layout.DynamicLikeAndCommentLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.selmetix.base.layout.VoiceContentView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // Called after every field is assigned, since it schedules executeBindings; it narrows the
        // all-ones starting flag to 0x1.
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
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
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
            // With nothing to bind, clearing the flag is the whole update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
