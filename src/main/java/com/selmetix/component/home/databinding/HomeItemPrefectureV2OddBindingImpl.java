/*
 * Concrete binding for the odd prefecture item. It collects the layout's views by id into an
 * array, passes them to the parent's public fields, and tracks whether a rebind is pending. The
 * layout has no variables and no observable fields, so a rebind only clears the dirty flag and
 * writes nothing to any view.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public class HomeItemPrefectureV2OddBindingImpl extends HomeItemPrefectureV2OddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its slot in the bindings array. Slot 0 is taken by the root, which is
    // why the numbering here starts at 1 and runs to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gv_user, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_prefecture_participate, 3);
    sViewsWithIds.put(R.id.rv_chat_1, 4);
    sViewsWithIds.put(R.id.rv_chat_2, 5);
    sViewsWithIds.put(R.id.rv_chat_3, 6);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * Starts with every bit set so the binding already counts as dirty before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public HomeItemPrefectureV2OddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root CardView at index 0 plus the six views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeItemPrefectureV2OddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selmetix.base.widget.NoFlexibleGridView) bindings[1]
        , (com.selmetix.component.home.widget.LoopUserRecyclerView) bindings[4]
        , (com.selmetix.component.home.widget.LoopUserRecyclerView) bindings[5]
        , (com.selmetix.component.home.widget.LoopUserRecyclerView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the layout tag left on the root once mapping has used it. setRootTag then stores this
    // binding on the root view so that later lookups on the same view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because no field or variable is tracked separately. requestRebind then
        // schedules executeBindings.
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
      // No variable is stored. Any id and value are accepted and reported as set.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound to the views, so the only work is marking the binding clean, which
        // makes hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }
}
