/*
 * Typed binding for the mu_msg_item_quick_reply layout that exposes a single text view. The static
 * inflate overloads build the layout, optionally attaching it to a parent, and bind wraps a view
 * that is already inflated. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated variants, which hand off to ViewDataBinding.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

public abstract class MuMsgItemQuickReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTextView;

  /**
   * The text view is passed in already cast by a subclass and stored once.
   */
  protected MuMsgItemQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTextView = mTextView;
  }

  @NonNull
  public static MuMsgItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuMsgItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MuMsgItemQuickReplyBinding>inflateInternal(inflater, R.layout.mu_msg_item_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static MuMsgItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuMsgItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<MuMsgItemQuickReplyBinding>inflateInternal(inflater, R.layout.mu_msg_item_quick_reply, null, false, component);
  }

  public static MuMsgItemQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MuMsgItemQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against mu_msg_item_quick_reply and casts it to this type.
    return (MuMsgItemQuickReplyBinding)bind(component, view, R.layout.mu_msg_item_quick_reply);
  }
}
