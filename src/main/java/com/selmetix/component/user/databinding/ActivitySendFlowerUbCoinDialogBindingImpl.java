/*
 * Concrete binding for the dialog layout. sViewsWithIds assigns slots 1 to 9, mapBindings fills a
 * 10-entry array from the inflated tree, and the private constructor casts and passes the entries
 * up. With no variables, the dirty flag is set by invalidateAll and cleared by executeBindings
 * under synchronized(this).
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public class ActivitySendFlowerUbCoinDialogBindingImpl extends ActivitySendFlowerUbCoinDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is reserved for the root FrameLayout, so ids start at 1 and the array size is 10.
    sViewsWithIds.put(R.id.mCloseButton, 1);
    sViewsWithIds.put(R.id.mLlUbValue, 2);
    sViewsWithIds.put(R.id.mUbNeedValue, 3);
    sViewsWithIds.put(R.id.mUbValue, 4);
    sViewsWithIds.put(R.id.mLlSendFlowerMsg, 5);
    sViewsWithIds.put(R.id.mSendFlowerHeader, 6);
    sViewsWithIds.put(R.id.mPriceListView, 7);
    sViewsWithIds.put(R.id.mPayButton, 8);
    sViewsWithIds.put(R.id.mTipView, 9);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ActivitySendFlowerUbCoinDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Each argument picks its field's slot; for example, mPayButton, fourth in the list, gets
   * bindings[8], the slot given to R.id.mPayButton.
   */
  private ActivitySendFlowerUbCoinDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.selmetix.view.EaseImageView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // The root FrameLayout is read from slot 0, not from the id table.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later lookup from the view finds it.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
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

  /**
   * No variables exist, so nothing is stored and every call returns true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * A pass has nothing to bind and only clears the flags.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
