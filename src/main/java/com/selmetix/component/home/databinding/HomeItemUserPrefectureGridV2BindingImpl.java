/*
 * Concrete binding for the v2 user grid item. It maps two view ids into a bindings array whose
 * root is a WidthRatioFrameLayout and passes the avatar and tag to the parent. Like the other item
 * bindings here, it binds no values and keeps one dirty flag that executeBindings resets.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public class HomeItemUserPrefectureGridV2BindingImpl extends HomeItemUserPrefectureGridV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only two views are mapped, at slots 1 and 2. Slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_tag, 2);
  }
  // views
  @NonNull
  private final com.selmetix.view.WidthRatioFrameLayout mboundView0;

  /**
   * Starts fully set so a pending rebind is reported from construction.
   */
  private long mDirtyFlags = -1L;

  public HomeItemUserPrefectureGridV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root, the avatar and the tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HomeItemUserPrefectureGridV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (com.selmetix.view.WidthRatioFrameLayout) bindings[0];
    // Drops the layout tag after mapping. setRootTag stores this binding on the root for later
    // retrieval.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit marks everything dirty, and requestRebind schedules executeBindings.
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
      // No variable is held. Any id is reported as set.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never requests a rebind, as no observable field is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind, since no view receives a bound value.
        mDirtyFlags = 0;
    }
  }
}
