/*
 * Implements the gift-unlock binding by showing a Gift in three views. The pic goes to bindImage,
 * the title goes to tvGiftTitle, and the coin value, with " U币" appended, goes to tvGiftUcoin.
 * mDirtyFlags bit 0 marks a changed gift and bit 1 marks a full invalidation. setGift and
 * invalidateAll set these bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, then recomputes and applies all three values if either bit was set. The views
 * that carry expressions, indices 1 to 3, are absent from the id table, and mapBindings places
 * them by their binding tags.
 */
package com.selmetix.component.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.BindingAdaptersKt;
import com.selmetix.component.msg.BR;
import com.selmetix.component.msg.R;

public class MsgFragmentGiftUnlockChatBindingImpl extends MsgFragmentGiftUnlockChatBinding  {

  /**
   * No included layouts, so there are no include slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Covers only the views without expressions, at indices 4 to 9. The root, ivGift, tvGiftTitle
   * and tvGiftUcoin (indices 0 to 3) are found by their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_placeholder, 4);
    sViewsWithIds.put(R.id.tv_close, 5);
    sViewsWithIds.put(R.id.tv_msg_gift_unlock, 6);
    sViewsWithIds.put(R.id.tv_msg_gift_unlock_2, 7);
    sViewsWithIds.put(R.id.tv_send, 8);
    sViewsWithIds.put(R.id.tv_bottom, 9);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The array size of 10 is the highest index, 9, plus one.
   */
  public MsgFragmentGiftUnlockChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * The slots follow the parent's parameter order. For example, tv_bottom is mapped to 9, so
   * tvBottom receives bindings[9].
   */
  private MsgFragmentGiftUnlockChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[4]
        );
    // Clears the tags only on the views that mapBindings found by tag.
    this.ivGift.setTag(null);
    // The LinearLayout in slot 0 is held only here, because the parent has no field for it.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvGiftTitle.setTag(null);
    this.tvGiftUcoin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2. executeBindings tests the mask 0x3, so all three views
      // are reapplied even if the gift has not changed.
      mDirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts only BR.gift. Any other id returns false. A value that is not a Gift fails the cast
    // with a ClassCastException.
    boolean variableSet = true;
    if (BR.gift == variableId) {
      setGift((com.selmetix.base.repo.ConfigRepo.Gift) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the gift first, then sets bit 0, then notifies listeners of BR.gift, then requests a
   * rebind. The views change later, in executeBindings, not during this call.
   */
  public void setGift(@Nullable com.selmetix.base.repo.ConfigRepo.Gift Gift) {
    this.mGift = Gift;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.gift);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies the bits and clears them under the lock. A setGift that runs during this pass then
    // sets a new bit and gets its own rebind instead of having its bit wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mGift once, so that all three views take their values from the same object.
    com.selmetix.base.repo.ConfigRepo.Gift gift = mGift;
    java.lang.String gCoinUcoin = null;
    java.lang.String giftTitle = null;
    java.lang.String gPic = null;

    // 0x3 combines the gift bit and the invalidate bit. For example, after setGift the flags are
    // 0x1, and 0x1 & 0x3 = 1, so the values are recomputed.
    if ((dirtyFlags & 0x3L) != 0) {



        // If the gift is null, the pic and the title stay null, and those nulls reach bindImage
        // and setText.
        if (gift != null) {
          // read gift.coin
          gCoinUcoin = gift.getCoin();
          // read gift.pic
          gPic = gift.getPic();
          // read gift.title
          giftTitle = gift.getTitle();
        }


        // read (gift.coin) + (" U币")
        gCoinUcoin = (gCoinUcoin) + (" U币");
    }
    // Uses the same mask as the check above. For example, after invalidateAll the flags are 0x2,
    // and 0x2 & 0x3 = 2, so all three views are set.
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdaptersKt.bindImage(this.ivGift, gPic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftTitle, giftTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftUcoin, gCoinUcoin);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gift
      flag 1 (0x2L): null
  flag mapping end*/
}
