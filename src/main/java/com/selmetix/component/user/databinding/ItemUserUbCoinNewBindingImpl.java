/*
 * Implements the coin item binding by locating its views through a fixed id-to-slot table and
 * tracking one dirty bit. The public constructor has mapBindings walk the view tree into an
 * eight-slot array. Slot 0 is the root and slots 1 to 7 are the ids in the static table. The
 * private constructor casts each slot to its field and ends with invalidateAll, which schedules
 * one bind pass. That pass only clears the dirty state, since no expressions push values into the
 * views.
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

public class ItemUserUbCoinNewBindingImpl extends ItemUserUbCoinNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here must match the indices cast in the private constructor; for example
    // mSendTipView maps to slot 1, which is passed as the mSendTipView argument.
    sViewsWithIds.put(R.id.mSendTipView, 1);
    sViewsWithIds.put(R.id.ll_coin, 2);
    sViewsWithIds.put(R.id.mValueView, 3);
    sViewsWithIds.put(R.id.ll_price, 4);
    sViewsWithIds.put(R.id.mPriceView, 5);
    sViewsWithIds.put(R.id.mPriceView2, 6);
    sViewsWithIds.put(R.id.tv_under_des, 7);
  }

  public ItemUserUbCoinNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemUserUbCoinNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the single pending bit so that hasPendingBindings
        // reports true until executeBindings runs.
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
      // Clearing to 0 is the only work a bind pass does, and it makes hasPendingBindings return
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
