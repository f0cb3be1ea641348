/*
 * Typed binding for the msg_layout_list_footer layout. It exposes a container, a list view, a
 * title and three buttons as final non-null fields. The static inflate methods build a new view
 * tree from the layout, and the bind methods attach to a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated variants, which
 * hand off to ViewDataBinding.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltaza.dongtu.widget.MuDongTuListView;
import com.netease.nim.uikit.R;

public abstract class MsgLayoutListFooterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mMsgFooterDongTu;

  @NonNull
  public final MuDongTuListView mMsgFooterDongTuListView;

  @NonNull
  public final TextView mMsgFooterDongTuTitle;

  @NonNull
  public final Button mMsgFooterOnlineView;

  @NonNull
  public final Button mMsgFooterReadView;

  @NonNull
  public final Button mMsgFooterTopView;

  /**
   * The subclass calls this with views it has already found in the inflated tree and cast. Each
   * field is assigned once here and never changes.
   */
  protected MsgLayoutListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mMsgFooterDongTu, MuDongTuListView mMsgFooterDongTuListView,
      TextView mMsgFooterDongTuTitle, Button mMsgFooterOnlineView, Button mMsgFooterReadView,
      Button mMsgFooterTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMsgFooterDongTu = mMsgFooterDongTu;
    this.mMsgFooterDongTuListView = mMsgFooterDongTuListView;
    this.mMsgFooterDongTuTitle = mMsgFooterDongTuTitle;
    this.mMsgFooterOnlineView = mMsgFooterOnlineView;
    this.mMsgFooterReadView = mMsgFooterReadView;
    this.mMsgFooterTopView = mMsgFooterTopView;
  }

  @NonNull
  public static MsgLayoutListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgLayoutListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgLayoutListFooterBinding>inflateInternal(inflater, R.layout.msg_layout_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static MsgLayoutListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgLayoutListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgLayoutListFooterBinding>inflateInternal(inflater, R.layout.msg_layout_list_footer, null, false, component);
  }

  public static MsgLayoutListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgLayoutListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against msg_layout_list_footer and casts the result to this
    // type.
    return (MsgLayoutListFooterBinding)bind(component, view, R.layout.msg_layout_list_footer);
  }
}
