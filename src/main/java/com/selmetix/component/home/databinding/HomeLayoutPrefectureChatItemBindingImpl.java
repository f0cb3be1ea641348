/*
 * Turns the prefecture chat item layout, which has several top-level root views, into typed view
 * references and tracks a one-bit dirty state. The public constructor asks mapBindings to fill a
 * ten-slot array. The private constructor then casts each slot to the type its parent constructor
 * expects, clears the binding tags and registers itself on the roots. No variables are bound, so
 * invalidateAll only sets the flag and schedules a rebind, and executeBindings only clears it
 * again.
 */
package com.selmetix.component.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetix.component.home.R;

public class HomeLayoutPrefectureChatItemBindingImpl extends HomeLayoutPrefectureChatItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 are filled by view id, while slots 0 and 1 are found through their binding
        // tags. For example, the view with id layout_prefecture_chat_media lands in bindings[8],
        // and the constructor below casts that slot to PrefectureChatMediaLayout. An index here
        // and its cast must always change together.
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_online, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_top, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.layout_text_expandable, 7);
        sViewsWithIds.put(R.id.layout_prefecture_chat_media, 8);
        sViewsWithIds.put(R.id.view_divide, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HomeLayoutPrefectureChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count 10 is one past the highest index used, 9.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private HomeLayoutPrefectureChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.selmetix.view.EaseImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.selmetix.component.home.layout.PrefectureChatMediaLayout) bindings[8]
            , (com.selmetix.component.home.layout.TextExpandableLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Only the two tag-mapped views, bindings[0] and bindings[1], have their tags cleared
        // before setRootTag records this binding on every root.
        this.flAvatar.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        // Marks everything dirty so that the first rebind runs executeBindings once.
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
            // Resets the flag and writes nothing to the views, because there are no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
