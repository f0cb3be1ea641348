/*
 * Declares the close image and four text views of msg_dialog_use_top_tip, along with static
 * inflate and bind entry points for that layout. The inflate overloads converge on inflateInternal
 * and the bind overloads on the superclass bind, each using the same layout id. The concrete
 * subclass supplies the views through the protected constructor, and they are kept in final
 * fields.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.msg.R;

public abstract class MsgDialogUseTopTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSvipDesc;

  @NonNull
  public final TextView tvUcoinPay;

  @NonNull
  public final TextView tvVipPay;

  /**
   * The superclass receives _localFieldCount, which is the number of observed fields, and then the
   * five views are stored.
   */
  protected MsgDialogUseTopTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvSubtitle, TextView tvSvipDesc, TextView tvUcoinPay, TextView tvVipPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvSubtitle = tvSubtitle;
    this.tvSvipDesc = tvSvipDesc;
    this.tvUcoinPay = tvUcoinPay;
    this.tvVipPay = tvVipPay;
  }

  @NonNull
  public static MsgDialogUseTopTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read from DataBindingUtil at call time and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogUseTopTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the inflated view; a null root gives
    // no parent layout params.
    return ViewDataBinding.<MsgDialogUseTopTipBinding>inflateInternal(inflater, R.layout.msg_dialog_use_top_tip, root, attachToRoot, component);
  }

  @NonNull
  public static MsgDialogUseTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogUseTopTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, and adding it to a hierarchy is left to the caller.
    return ViewDataBinding.<MsgDialogUseTopTipBinding>inflateInternal(inflater, R.layout.msg_dialog_use_top_tip, null, false, component);
  }

  public static MsgDialogUseTopTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDialogUseTopTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of msg_dialog_use_top_tip; the binding found for it is cast to
    // this type.
    return (MsgDialogUseTopTipBinding)bind(component, view, R.layout.msg_dialog_use_top_tip);
  }
}
