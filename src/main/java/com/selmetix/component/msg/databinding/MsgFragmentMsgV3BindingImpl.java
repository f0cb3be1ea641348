/*
 * Connects the views of the v3 message layout to the parent's typed fields. It binds no variables
 * or expressions. The id table assigns indices 1 to 18, and mapBindings fills a 19-entry array
 * whose slot 0 is the ExposureDragLayout root, which only this class keeps. The constructor passes
 * the cast slots in the parent's order and then invalidates the binding. The binding pass only
 * clears the dirty flag, because no view takes a value from data.
 */
package com.selmetix.component.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.R;
import com.selmetix.component.msg.widget.ExposureDragLayout;

public class MsgFragmentMsgV3BindingImpl extends MsgFragmentMsgV3Binding  {

  /**
   * Null because there are no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Lists every identified view with its slot. The LoadingLayout goes into slot 9, not slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mClearButton, 1);
    sViewsWithIds.put(R.id.mFriendsButton, 2);
    sViewsWithIds.put(R.id.mFriendsBadge, 3);
    sViewsWithIds.put(R.id.mSetButton, 4);
    sViewsWithIds.put(R.id.cl_notify, 5);
    sViewsWithIds.put(R.id.iv_notify_icon, 6);
    sViewsWithIds.put(R.id.tv_des, 7);
    sViewsWithIds.put(R.id.tv_toset, 8);
    sViewsWithIds.put(R.id.layout_loading, 9);
    sViewsWithIds.put(R.id.mTabLayout, 10);
    sViewsWithIds.put(R.id.mAllTab, 11);
    sViewsWithIds.put(R.id.mNewTab, 12);
    sViewsWithIds.put(R.id.mReplyTab, 13);
    sViewsWithIds.put(R.id.mNewTabBadge, 14);
    sViewsWithIds.put(R.id.mReplyTabBadge, 15);
    sViewsWithIds.put(R.id.recycler_view, 16);
    sViewsWithIds.put(R.id.m0TryVipButton, 17);
    sViewsWithIds.put(R.id.mExposureLayout, 18);
  }

  // views
  @NonNull
  private final ExposureDragLayout rootLayout;

  /**
   * The size of 19 has to exceed the largest index in the table, which is 18.
   */
  public MsgFragmentMsgV3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the slot for that id. For example, mExposureLayout is mapped to 18 and is
   * passed as the seventh view.
   */
  private MsgFragmentMsgV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.peltaza.libs.loading.LoadingLayout) bindings[9]
        , (com.selmetix.component.msg.widget.VipTryFloatButton) bindings[17]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.ImageButton) bindings[1]
        , (com.selmetix.component.msg.widget.ExposureLayoutV8) bindings[18]
        , (com.selmetix.view.BadgeView) bindings[3]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.RadioButton) bindings[12]
        , (com.selmetix.view.BadgeView) bindings[14]
        , (android.widget.RadioButton) bindings[13]
        , (com.selmetix.view.BadgeView) bindings[15]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.RadioGroup) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // The root, an ExposureDragLayout, is held only here because the parent has no field for it.
    this.rootLayout = (com.selmetix.component.msg.widget.ExposureDragLayout) bindings[0];
    // Clears the root's tag once mapping is done.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues a first pass that only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x1 is the only flag this class defines. It is set under the same lock that
    // hasPendingBindings reads.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The field starts with every bit set, so this reports pending work even before the first
    // invalidateAll.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
