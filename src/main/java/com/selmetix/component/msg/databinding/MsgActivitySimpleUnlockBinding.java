/*
 * Holds final handles to seven views of msg_activity_simple_unlock and provides the static ways to
 * obtain them. Every inflate overload ends in inflateInternal with this layout id, and every bind
 * overload ends in the superclass bind. The caller therefore receives a concrete subclass whose
 * constructor supplies the views. Each field is assigned once, in the constructor.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.msg.R;

public abstract class MsgActivitySimpleUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final LinearLayout llUnLock;

  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final TextView tvImmediatelyLock;

  @NonNull
  public final TextView tvMyU;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipPay;

  /**
   * _localFieldCount is the number of observed fields the binding tracks, and
   * MsgActivitySimpleUnlockBindingImpl passes 0. The views arrive already found, so this
   * constructor only stores them.
   */
  protected MsgActivitySimpleUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image1, LinearLayout llUnLock, ImageView mCloseButton, TextView tvImmediatelyLock, TextView tvMyU, TextView tvName, TextView tvVipPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.llUnLock = llUnLock;
    this.mCloseButton = mCloseButton;
    this.tvImmediatelyLock = tvImmediatelyLock;
    this.tvMyU = tvMyU;
    this.tvName = tvName;
    this.tvVipPay = tvVipPay;
  }

  @NonNull
  public static MsgActivitySimpleUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivitySimpleUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. A null root means the view gets
    // no layout params from a parent.
    return ViewDataBinding.<MsgActivitySimpleUnlockBinding>inflateInternal(inflater, R.layout.msg_activity_simple_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static MsgActivitySimpleUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivitySimpleUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<MsgActivitySimpleUnlockBinding>inflateInternal(inflater, R.layout.msg_activity_simple_unlock, null, false, component);
  }

  public static MsgActivitySimpleUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgActivitySimpleUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of msg_activity_simple_unlock; the cast relies on the
    // binding returned for that layout id.
    return (MsgActivitySimpleUnlockBinding)bind(component, view, R.layout.msg_activity_simple_unlock);
  }
}
