/*
 * Maps the newlikeme_list_empty views into slots and passes them to the parent constructor. It
 * keeps a dirty flag that only records whether a rebind is pending, since there are no variables
 * or observable fields to bind.
 */
package com.peltaza.component.like.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltaza.component.like.R;

public class NewlikemeListEmptyBindingImpl extends NewlikemeListEmptyBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These ids fill slots 1 to 4, and slot 0 is the root. bt_nonet lands in slot 4 and is cast to
    // Button as the first view in the super call.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_nodata, 1);
    sViewsWithIds.put(R.id.tv_des1, 2);
    sViewsWithIds.put(R.id.tv_des2, 3);
    sViewsWithIds.put(R.id.bt_nonet, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public NewlikemeListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the slot count: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NewlikemeListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // included is the root, bindings[0]. Its tag is cleared before setRootTag attaches this
    // binding to it.
    this.included.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set under the lock before requestRebind, so a concurrent hasPendingBindings
        // already sees true once the rebind is scheduled.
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
    // Returning false reports that no change needs a rebind; the local field count passed to super
    // is 0.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
