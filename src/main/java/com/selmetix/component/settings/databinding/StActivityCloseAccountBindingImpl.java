/*
 * Binds the close-account screen's layout to the view fields of StActivityCloseAccountBinding and
 * binds no data variables. A static table pairs each view id with a slot number. The public
 * constructor has mapBindings walk the root into a 14-slot array, and the private one casts those
 * slots into the superclass fields and then asks for one rebind. executeBindings only clears
 * mDirtyFlags, so a bind pass changes nothing on screen.
 */
package com.selmetix.component.settings.databinding;

import com.selmetix.component.settings.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class StActivityCloseAccountBindingImpl extends StActivityCloseAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part in binding, so there is no include table.
        sIncludes = null;
        // Numbering starts at 1 because mapBindings puts the layout root in slot 0, so the
        // thirteen ids below take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_close_title, 2);
        sViewsWithIds.put(R.id.rg_reason, 3);
        sViewsWithIds.put(R.id.rb_reason_1, 4);
        sViewsWithIds.put(R.id.rb_reason_2, 5);
        sViewsWithIds.put(R.id.rb_reason_3, 6);
        sViewsWithIds.put(R.id.rb_reason_4, 7);
        sViewsWithIds.put(R.id.rb_reason_5, 8);
        sViewsWithIds.put(R.id.rb_reason_6, 9);
        sViewsWithIds.put(R.id.rb_reason_7, 10);
        sViewsWithIds.put(R.id.rb_reason_8, 11);
        sViewsWithIds.put(R.id.rb_reason_9, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StActivityCloseAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 ids above, and an id added to the table with a higher slot
        // needs this size raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StActivityCloseAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to super in the order of the superclass constructor's parameters, not slot
        // order: the nine radio buttons at slots 4 to 12, then the group at 3, the title bar at 1
        // and the text views at 2 and 13. The 0 is the number of observed fields. A cast throws
        // ClassCastException if the layout's view in that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[3]
            , (com.selmetix.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root LinearLayout, which is not in the id table, so it is kept here
        // privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag drops the layout tag that mapping relied on, and it comes
        // before setRootTag, which then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and assigning it replaces any earlier value, including the
                // all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from construction until
            // executeBindings runs.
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
        // The superclass was given 0 observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is a long, so it is written under the same lock as in invalidateAll; Java
            // does not make plain long writes atomic.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
