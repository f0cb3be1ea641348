/*
 * Concrete binding for activity_personl_preference. The public constructor runs mapBindings over
 * the view tree into a five-slot array and hands those slots to the parent's final fields. Slot 0
 * is the root LinearLayout, and slots 1 to 4 come from the id table. The layout declares no
 * variables and no observables, so a rebind pass only clears the dirty flag.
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

public class ActivityPersonlPreferenceBindingImpl extends ActivityPersonlPreferenceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.tablayout maps to slot
   * 3, which the private constructor casts to CommonTabLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleBar, 1);
    sViewsWithIds.put(R.id.mBackButton, 2);
    sViewsWithIds.put(R.id.tablayout, 3);
    sViewsWithIds.put(R.id.viewPager2, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPersonlPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 5 is the highest slot, 4, plus one. A smaller count would leave the tab
    // layout or pager out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPersonlPreferenceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not in parameter order: bindings[2] is the back button and bindings[1] is the
    // title bar, as the id table assigns them.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.selmetix.base.widget.tablayout.CommonTabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used to find the root, leaving the view's tag free.
    this.mboundView0.setTag(null);
    // Stores this binding on root, so a later bind on the same view returns this instance instead
    // of mapping the tree again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
    // No variables exist for this layout, so the id and value are ignored and true is returned for
    // every call.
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
        // There are no expressions to write to the views, so only the pending state is reset.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
