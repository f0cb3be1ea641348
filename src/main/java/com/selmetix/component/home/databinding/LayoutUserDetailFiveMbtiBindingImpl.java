/*
 * Binds layout_user_detail_five_mbti through an eight-slot array that mapBindings fills from the
 * roots. The id table is null, so every view is located through its binding tag. The constructor
 * casts each slot into its superclass field, then clears those tags. The layout has no variables,
 * so a rebind only clears one dirty flag.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.layout.UDMBTIProgress;

public class LayoutUserDetailFiveMbtiBindingImpl extends LayoutUserDetailFiveMbtiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, any view that lacks a binding tag would leave its slot null and make the
    // setTag calls below fail.
    sViewsWithIds = null;
  }

  public LayoutUserDetailFiveMbtiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 8 is the array length, one slot per field.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }
  private LayoutUserDetailFiveMbtiBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slot order: [0] to [2] are the three names, [3] the line, [4] spirit, [5] energy, [6] nature
    // and [7] strategy.
    super(bindingComponent, roots[0], 0
        , (UDMBTIProgress) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (UDMBTIProgress) bindings[6]
        , (UDMBTIProgress) bindings[4]
        , (UDMBTIProgress) bindings[7]
        );
    this.mEnergyProgress.setTag(null);
    this.mLine1.setTag(null);
    this.mName1.setTag(null);
    this.mName2.setTag(null);
    this.mName3.setTag(null);
    this.mNatureProgress.setTag(null);
    this.mSpiritProgress.setTag(null);
    // Every view here was found by tag, so every tag is cleared.
    this.mStrategyProgress.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit suffices because nothing is tracked separately.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any id without storing it, since no variables exist.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field is observed and this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view values are written; clearing the flag under the same lock as invalidateAll is the
      // whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
