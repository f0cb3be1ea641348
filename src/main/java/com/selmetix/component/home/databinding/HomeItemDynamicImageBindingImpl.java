/*
 * Builds the binding for home_item_dynamic_image by walking the inflated tree once, collecting the
 * root and fourteen id-tagged views into an array and passing them to the parent constructor.
 * Nothing here stores variables or observes fields, so the dirty-flag bookkeeping only tracks
 * whether a bind pass is still pending: invalidateAll sets flag 0x1 and requests a rebind,
 * hasPendingBindings reports any non-zero value, and executeBindings clears it without writing to
 * any view. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.selmetix.component.home.databinding;

import com.selmetix.component.home.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class HomeItemDynamicImageBindingImpl extends HomeItemDynamicImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 through 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dynamic_time_day_view, 1);
        sViewsWithIds.put(R.id.dynamic_time_month_view, 2);
        sViewsWithIds.put(R.id.dynamic_time_year_view, 3);
        sViewsWithIds.put(R.id.dynamic_content_view, 4);
        sViewsWithIds.put(R.id.dynamic_content_button, 5);
        sViewsWithIds.put(R.id.dynamic_video_layout, 6);
        sViewsWithIds.put(R.id.dynamic_video_cover, 7);
        sViewsWithIds.put(R.id.dynamic_images_layout, 8);
        sViewsWithIds.put(R.id.dynamic_voice_layout, 9);
        sViewsWithIds.put(R.id.dynamic_voice_time, 10);
        sViewsWithIds.put(R.id.dynamic_topic_view, 11);
        sViewsWithIds.put(R.id.dynamic_top_view, 12);
        sViewsWithIds.put(R.id.dynamic_reply_view, 13);
        sViewsWithIds.put(R.id.dynamic_line_view, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeItemDynamicImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the array size: the root in slot 0 plus the 14 mapped ids, so the view with id
        // dynamic_line_view lands in bindings[14].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeItemDynamicImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; each cast takes its slot from
        // sViewsWithIds, e.g. dynamicContentButton gets bindings[5] because dynamic_content_button
        // maps to 5, so changing the table without this list would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.selmetix.base.widget.ExpandableTextView) bindings[4]
            , (com.selmetix.base.widget.YFlowLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root; this cast throws ClassCastException if the layout's root is not a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so
        // DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind request sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag 0x1; either value is
                // non-zero until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so a read here sees a
        // consistent value when a rebind is requested from another thread.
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
        // With zero local fields nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written, so hasPendingBindings turns false after
            // the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
