/*
 * Abstract binding for the msg_dialog_get_bottle layout, publishing twelve of its views as final
 * fields set once by a subclass constructor; among them are an EaseImageView, two Buttons and an
 * EditText. Instances come from the inflate overloads, which create a new tree from the layout, or
 * from bind, which wraps a tree already inflated. All of them funnel into ViewDataBinding helpers
 * keyed on the same layout id. The overloads lacking a component argument supply DataBindingUtil's
 * default one.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.R;
import com.selmetix.view.EaseImageView;

public abstract class MsgDialogGetBottleBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView avatar;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnReplay;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  /**
   * Parameters arrive in alphabetical field order, so a subclass must pass each view in exactly
   * this position. Swapping two views of the same type, such as two of the four TextViews from
   * tvReport to tvTag3, would compile but wire the wrong views.
   */
  protected MsgDialogGetBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EaseImageView avatar, Button btnChange, Button btnReplay, TextView content,
      EditText etContent, TextView info, ImageView ivClose, TextView name, TextView tvReport,
      TextView tvTag, TextView tvTag2, TextView tvTag3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnChange = btnChange;
    this.btnReplay = btnReplay;
    this.content = content;
    this.etContent = etContent;
    this.info = info;
    this.ivClose = ivClose;
    this.name = name;
    this.tvReport = tvReport;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @NonNull
  public static MsgDialogGetBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogGetBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (MsgDialogGetBottleBinding)ViewDataBinding.<MsgDialogGetBottleBinding>inflateInternal(inflater, R.layout.msg_dialog_get_bottle, null, false, _bindingComponent);
  }

  @NonNull
  public static MsgDialogGetBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the new tree is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogGetBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (MsgDialogGetBottleBinding)ViewDataBinding.<MsgDialogGetBottleBinding>inflateInternal(inflater, R.layout.msg_dialog_get_bottle, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static MsgDialogGetBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogGetBottleBinding bind(@NonNull View view, @Nullable Object _bindingComponent
      ) {
    // Looks up the binding for the given root by the msg_dialog_get_bottle layout id; the
    // deprecated component argument goes first to match the base helper's signature.
    return (MsgDialogGetBottleBinding)bind(_bindingComponent, view, R.layout.msg_dialog_get_bottle);
  }
}
