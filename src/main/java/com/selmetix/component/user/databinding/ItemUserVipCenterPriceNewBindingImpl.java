/*
 * Implements the new price item binding by mapping the view tree into an eight-slot array. Slot 0
 * is the ConstraintLayout root and slots 1 to 7 come from the static id table. The private
 * constructor casts each slot into the base fields, clears the root tag, stores the binding on the
 * root and calls invalidateAll to schedule one bind. Because no expressions are bound, that bind
 * only resets the dirty bit to zero.
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public class ItemUserVipCenterPriceNewBindingImpl extends ItemUserVipCenterPriceNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot indices must match the private constructor's casts; for example tv_des1 is slot 4,
    // which is passed as the tvDes1 argument.
    sViewsWithIds.put(R.id.mSendTipView, 1);
    sViewsWithIds.put(R.id.mValueView, 2);
    sViewsWithIds.put(R.id.ll_price, 3);
    sViewsWithIds.put(R.id.tv_des1, 4);
    sViewsWithIds.put(R.id.mPriceView, 5);
    sViewsWithIds.put(R.id.mPriceView2, 6);
    sViewsWithIds.put(R.id.tv_under_des, 7);
  }

  public ItemUserVipCenterPriceNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemUserVipCenterPriceNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        );
    // Clears the root's tag so setRootTag can store this binding on it.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the only pending work is a single bind pass.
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
