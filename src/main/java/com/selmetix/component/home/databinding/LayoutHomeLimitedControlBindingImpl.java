/*
 * Binds layout_home_limited_control through a four-slot array that mapBindings fills from the
 * roots. Only slot 3, the time view, comes from the id table. Slot 0, the button, and slots 1 and
 * 2, two plain Views kept in private fields, are found through binding tags, which the constructor
 * then clears. No variables exist, so a rebind only resets one dirty flag.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public class LayoutHomeLimitedControlBindingImpl extends LayoutHomeLimitedControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 must match the TextView cast in the constructor.
    sViewsWithIds.put(R.id.mLimitedTimeView, 3);
  }
  // views
  @NonNull
  private final android.view.View mboundView1;
  /**
   * Holds slot 2; like mboundView1, it is kept only so its binding tag can be cleared.
   */
  @NonNull
  private final android.view.View mboundView2;

  public LayoutHomeLimitedControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 4 is the array length: three tagged slots plus one slot from the id table.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private LayoutHomeLimitedControlBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tag on the button; the time view is found by id, so it carries no such
    // tag.
    this.mLimitedButton.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    // Attaches this binding to the roots so a later bind on them can find it.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Narrows the all-ones start value to one pending bit and schedules a rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any id without storing it, because there are no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view values are written; clearing the flag under the shared lock is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
