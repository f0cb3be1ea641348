/*
 * Abstract binding for the msg_dialog_send_bottle layout, exposing five views as final fields
 * assigned once in the constructor: a Button, an EditText, an ImageView, a RelativeLayout and a
 * TextView. Instances come from the inflate overloads, which build a new tree from the layout, or
 * from bind, which wraps an existing one. Each route reaches a ViewDataBinding helper keyed on
 * this layout's resource id. DataBindingUtil's default component is used when none is given.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.R;

public abstract class MsgDialogSendBottleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvTopic;

  /**
   * The views are stored exactly as passed and never reassigned; _localFieldCount goes straight to
   * the base class.
   */
  protected MsgDialogSendBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etContent, ImageView ivClose, RelativeLayout rlBg,
      TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.rlBg = rlBg;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static MsgDialogSendBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogSendBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root to
    // place itself.
    return (MsgDialogSendBottleBinding)ViewDataBinding.<MsgDialogSendBottleBinding>inflateInternal(inflater, R.layout.msg_dialog_send_bottle, null, false, _bindingComponent);
  }

  @NonNull
  public static MsgDialogSendBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogSendBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (MsgDialogSendBottleBinding)ViewDataBinding.<MsgDialogSendBottleBinding>inflateInternal(inflater, R.layout.msg_dialog_send_bottle, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static MsgDialogSendBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogSendBottleBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from msg_dialog_send_bottle; the lookup is keyed on that
    // layout id, so the view should be its root.
    return (MsgDialogSendBottleBinding)bind(_bindingComponent, view, R.layout.msg_dialog_send_bottle);
  }
}
