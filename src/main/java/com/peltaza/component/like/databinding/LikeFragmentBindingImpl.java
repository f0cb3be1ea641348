/*
 * Finds the like_fragment views through a static table that maps ids to slots, hands them to the
 * parent constructor, and runs a dirty-flag cycle that binds no variables. mDirtyFlags is guarded
 * by synchronizing on this: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether that rebind is still outstanding.
 */
package com.peltaza.component.like.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltaza.component.like.R;

public class LikeFragmentBindingImpl extends LikeFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root view, and these ids fill slots 1 through 7. For example, R.id.mViewPager
    // goes to slot 7, which the private constructor casts to ViewPager.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_top, 1);
    sViewsWithIds.put(R.id.tv_left, 2);
    sViewsWithIds.put(R.id.mLeftVisitBadge, 3);
    sViewsWithIds.put(R.id.tv_right, 4);
    sViewsWithIds.put(R.id.mVisitBadge, 5);
    sViewsWithIds.put(R.id.tv_third, 6);
    sViewsWithIds.put(R.id.mViewPager, 7);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LikeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the slot count: the root plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LikeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.selmetix.view.BadgeView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        , (com.selmetix.view.BadgeView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // llAll is bindings[0], the root. Its tag is cleared once mapping is done, and setRootTag then
    // links this binding to the root view.
    this.llAll.setTag(null);
    setRootTag(root);
    // Forces a first pass, so hasPendingBindings reads true until executeBindings runs.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id without storing anything, because this class has no variable
      // fields.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
