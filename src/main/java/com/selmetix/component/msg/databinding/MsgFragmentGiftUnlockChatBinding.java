/*
 * Abstract typed binding for the gift-unlock chat layout. It holds each identified view as a final
 * field, plus one bindable Gift variable. The factory methods go through
 * ViewDataBinding.inflateInternal or bind with R.layout.msg_fragment_gift_unlock_chat and cast the
 * result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setGift so that storing a Gift also
 * schedules the views that show it to update, and getGift reads the same field back.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.component.msg.R;

public abstract class MsgFragmentGiftUnlockChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final ImageButton tvClose;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvGiftUcoin;

  @NonNull
  public final TextView tvMsgGiftUnlock;

  @NonNull
  public final TextView tvMsgGiftUnlock2;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Null until setGift is called. It is read, not copied, by the subclass's binding pass.
   */
  @Bindable
  protected ConfigRepo.Gift mGift;

  /**
   * The subclass finds the views and passes them in. _localFieldCount is the number of observable
   * fields that subclass watches.
   */
  protected MsgFragmentGiftUnlockChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, TextView tvBottom, ImageButton tvClose, TextView tvGiftTitle,
      TextView tvGiftUcoin, TextView tvMsgGiftUnlock, TextView tvMsgGiftUnlock2, TextView tvSend,
      View viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvBottom = tvBottom;
    this.tvClose = tvClose;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGiftUcoin = tvGiftUcoin;
    this.tvMsgGiftUnlock = tvMsgGiftUnlock;
    this.tvMsgGiftUnlock2 = tvMsgGiftUnlock2;
    this.tvSend = tvSend;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * Abstract so that the implementation can mark the binding dirty and request a rebind when it
   * stores the value.
   */
  public abstract void setGift(@Nullable ConfigRepo.Gift gift);

  @Nullable
  public ConfigRepo.Gift getGift() {
    return mGift;
  }

  /**
   * attachToRoot decides, as with LayoutInflater, whether the inflated view is added to root. This
   * overload uses the default component.
   */
  @NonNull
  public static MsgFragmentGiftUnlockChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the gift-unlock layout and returns its binding object, typed as this class.
   */
  @NonNull
  @Deprecated
  public static MsgFragmentGiftUnlockChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgFragmentGiftUnlockChatBinding>inflateInternal(inflater, R.layout.msg_fragment_gift_unlock_chat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere.
   */
  @NonNull
  public static MsgFragmentGiftUnlockChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgFragmentGiftUnlockChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgFragmentGiftUnlockChatBinding>inflateInternal(inflater, R.layout.msg_fragment_gift_unlock_chat, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The view must come from the gift-unlock layout,
   * because bind looks it up by that layout id.
   */
  public static MsgFragmentGiftUnlockChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgFragmentGiftUnlockChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MsgFragmentGiftUnlockChatBinding)bind(component, view, R.layout.msg_fragment_gift_unlock_chat);
  }
}
