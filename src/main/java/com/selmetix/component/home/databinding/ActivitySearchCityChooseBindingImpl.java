/*
 * Concrete binding for activity_search_city_choose. mapBindings fills six slots, and the private
 * constructor casts them into the parent's fields. Slot 0 is the root RelativeLayout, and slots 1
 * to 5 follow the id table. No variables or observables exist, so a rebind only resets the dirty
 * flag.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public class ActivitySearchCityChooseBindingImpl extends ActivitySearchCityChooseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to array slots. For example, R.id.mResultLayout maps to slot 3, which becomes
   * the YFlowLayout field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id is R.id.title_bar, and its view is passed as the parent's titleBar.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.mScrollView, 2);
    sViewsWithIds.put(R.id.mResultLayout, 3);
    sViewsWithIds.put(R.id.mAddButton, 4);
    sViewsWithIds.put(R.id.mSaveButton, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivitySearchCityChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover the root at slot 0 plus the five ids mapped to slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySearchCityChooseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow parameter order. The add button comes from slot 4 and the title bar from
    // slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.selmetix.base.widget.YFlowLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.selmetix.view.TitleBar) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's marker tag after mapBindings has used it.
    this.mboundView0.setTag(null);
    // Stores this binding on root, so a later bind on it reuses this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero flag keeps hasPendingBindings true until the scheduled pass runs.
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
    // No variables are declared, so the value is dropped and true is returned.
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
        // There are no expressions to apply, so the pass only marks the binding as up to date.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
