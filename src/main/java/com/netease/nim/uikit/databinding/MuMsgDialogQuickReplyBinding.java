/*
 * Typed binding for mu_msg_dialog_quick_reply that exposes its close button and a RecyclerView.
 * Callers can inflate the layout through the static inflate overloads, with or without a parent to
 * attach to. They can also bind to a view already inflated from that layout. Overloads without a
 * component pass DataBindingUtil's default component on to the deprecated variants.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

public abstract class MuMsgDialogQuickReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton mCloseButton;

  @NonNull
  public final RecyclerView mListView;

  /**
   * Both views arrive already cast by the concrete subclass and are assigned once.
   */
  protected MuMsgDialogQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton mCloseButton, RecyclerView mListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mListView = mListView;
  }

  @NonNull
  public static MuMsgDialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuMsgDialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MuMsgDialogQuickReplyBinding>inflateInternal(inflater, R.layout.mu_msg_dialog_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static MuMsgDialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuMsgDialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MuMsgDialogQuickReplyBinding>inflateInternal(inflater, R.layout.mu_msg_dialog_quick_reply, null, false, component);
  }

  public static MuMsgDialogQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MuMsgDialogQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against mu_msg_dialog_quick_reply and casts it to this type.
    return (MuMsgDialogQuickReplyBinding)bind(component, view, R.layout.mu_msg_dialog_quick_reply);
  }
}
