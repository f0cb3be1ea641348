/*
 * Holds the four named views of a dialog layout and offers static factories that either inflate
 * that layout or attach to an already inflated view. Each overload without a component forwards
 * with DataBindingUtil's default component, so every path ends in inflateInternal or bind with the
 * same layout id. The view fields are set once in the constructor and never change.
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
import com.selmetix.view.ValidateEditText;

public abstract class DialogInputWechatBinding extends ViewDataBinding {
  @NonNull
  public final ValidateEditText etWx;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The layout's root LinearLayout, taken from slot 0 of the mapped array by the subclass below.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final TextView tvOk;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected DialogInputWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, ValidateEditText etWx, ImageView ivCancel, LinearLayout mRootView, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWx = etWx;
    this.ivCancel = ivCancel;
    this.mRootView = mRootView;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogInputWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputWechatBinding>inflateInternal(inflater, R.layout.dialog_input_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The root's layout params from the XML are
    // therefore not resolved against any container until the caller adds the view.
    return ViewDataBinding.<DialogInputWechatBinding>inflateInternal(inflater, R.layout.dialog_input_wechat, null, false, component);
  }

  public static DialogInputWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view is already bound, the existing binding is returned. The cast relies on the view
    // having been inflated from this layout.
    return (DialogInputWechatBinding)bind(component, view, R.layout.dialog_input_wechat);
  }
}
