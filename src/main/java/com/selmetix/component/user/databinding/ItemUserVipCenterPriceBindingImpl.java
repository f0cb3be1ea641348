/*
 * Implements the price item binding with a six-slot view array. Slot 0 is the FrameLayout root,
 * kept in a private field, and slots 1 to 5 hold the ids from the static table. The public
 * constructor maps the tree. The private one casts the slots, clears the root tag, registers the
 * binding on the root and schedules a bind through invalidateAll. Bind passes only reset the
 * single dirty bit.
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public class ItemUserVipCenterPriceBindingImpl extends ItemUserVipCenterPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slots must agree with the private constructor's casts; mContentView is slot 4 yet is
    // passed first, because the base constructor lists it first.
    sViewsWithIds.put(R.id.mNameView, 1);
    sViewsWithIds.put(R.id.mPriceUnitView, 2);
    sViewsWithIds.put(R.id.mPriceView, 3);
    sViewsWithIds.put(R.id.mContentView, 4);
    sViewsWithIds.put(R.id.mTipView, 5);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ItemUserVipCenterPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemUserVipCenterPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    // Slot 0 is the layout root, so it must be a FrameLayout or this cast throws.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The one bit marks a pending bind until executeBindings clears it.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
