/*
 * Implements the dialog benefits item binding with a six-slot view array. Slot 0 is the
 * RelativeLayout root, held privately, and slots 1 to 5 are the ids from the static table. The
 * public constructor maps the tree. The private one casts each slot, clears the root tag,
 * registers the binding on the root and calls invalidateAll to schedule a bind. That bind only
 * zeroes the single dirty bit.
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;
import com.selmetix.view.EaseImageView;

import org.libpag.PAGView;

public class ItemUserVipDialogBenefitsBindingImpl extends ItemUserVipDialogBenefitsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots must match the private constructor's casts; mBTitleView is slot 1 but is passed last,
    // matching the base constructor's parameter order.
    sViewsWithIds.put(R.id.mBTitleView, 1);
    sViewsWithIds.put(R.id.mBContentView, 2);
    sViewsWithIds.put(R.id.mBIconLayout, 3);
    sViewsWithIds.put(R.id.mBIconView, 4);
    sViewsWithIds.put(R.id.mBIconView2, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemUserVipDialogBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemUserVipDialogBenefitsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (FrameLayout) bindings[3]
        , (PAGView) bindings[4]
        , (EaseImageView) bindings[5]
        , (TextView) bindings[1]
        );
    // Slot 0 is the layout root, so it must be a RelativeLayout or this cast throws.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit, which keeps hasPendingBindings true until a bind pass
        // clears it.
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
