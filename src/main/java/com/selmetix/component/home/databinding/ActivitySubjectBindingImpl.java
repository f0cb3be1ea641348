/*
 * Concrete binding for activity_subject. mapBindings fills six slots, with slot 0 as the root
 * LinearLayout and slots 1 to 5 following the id table. The private constructor then casts the
 * five TextViews into the parent's fields. The layout declares no variables or observables, so the
 * rebind cycle only clears the dirty flag.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public class ActivitySubjectBindingImpl extends ActivitySubjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content_one, 2);
    sViewsWithIds.put(R.id.tv_content_two, 3);
    sViewsWithIds.put(R.id.mCancelButton, 4);
    sViewsWithIds.put(R.id.mConfirmButton, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySubjectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of six is the root plus the five id'd text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySubjectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match parameters. Cancel comes from slot 4 and the title, passed
    // last, from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the marker tag mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    // Stores this binding on root, so bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a nonzero flag and schedules a rebind pass.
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
    // The layout has no variables, so every id is accepted and ignored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flag, which turns hasPendingBindings false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
