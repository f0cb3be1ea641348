/*
 * Binds layout_user_detail_five_tip through a six-slot array that mapBindings fills from the
 * roots. Slots 4 and 5, the target name and the sub content, come from the id table. Slots 0 to 3
 * are found through binding tags: the two avatars, a LinearLayout kept in a private field, and the
 * content view. The layout has no variables, so a rebind only clears a dirty flag.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public class LayoutUserDetailFiveTipBindingImpl extends LayoutUserDetailFiveTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts: [4] is the target name and [5] is the sub content.
    sViewsWithIds.put(R.id.mTargetName, 4);
    sViewsWithIds.put(R.id.mSubContent, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public LayoutUserDetailFiveTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 6 is the array length: four tagged slots plus two slots from the id table.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private LayoutUserDetailFiveTipBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.view.View) bindings[3]
        , (com.selmetix.view.EaseImageView) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (com.selmetix.view.EaseImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Only the tag-located views get their tags cleared; the two TextViews found by id are left
    // alone.
    this.gmContent.setTag(null);
    this.mSelfAvatar.setTag(null);
    this.mTargetAvatar.setTag(null);
    // Slot 2 is held privately so that its binding tag can be cleared.
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Attaches this binding to the roots so that a later bind on them returns it.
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
      // Accepts any id without storing it, since no variables exist.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never triggers a rebind.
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
