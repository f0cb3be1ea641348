/*
 * Declares the same four views as the second explanation dialog, but inflates and binds
 * R.layout.dialog_send_flower_explain instead. Every inflate path ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the binding found for an
 * existing view to this type. Overloads without a component pass DataBindingUtil's default one.
 * The fields are final and are assigned once in the constructor, from views the subclass mapped.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class DialogSendFlowerExplainBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton mCloseButton;

  @NonNull
  public final TextView mConfirmButton;

  @NonNull
  public final TextView mTitleView;

  @NonNull
  public final TextView tvDes;

  /**
   * _localFieldCount is passed straight through to size the parent's observed-field table.
   */
  protected DialogSendFlowerExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton mCloseButton, TextView mConfirmButton, TextView mTitleView, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mConfirmButton = mConfirmButton;
    this.mTitleView = mTitleView;
    this.tvDes = tvDes;
  }

  @NonNull
  public static DialogSendFlowerExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendFlowerExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendFlowerExplainBinding>inflateInternal(inflater, R.layout.dialog_send_flower_explain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendFlowerExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendFlowerExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSendFlowerExplainBinding>inflateInternal(inflater, R.layout.dialog_send_flower_explain, null, false, component);
  }

  public static DialogSendFlowerExplainBinding bind(@NonNull View view) {
    // Wraps a view inflated from dialog_send_flower_explain; the result gives typed access to its
    // four views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendFlowerExplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendFlowerExplainBinding)bind(component, view, R.layout.dialog_send_flower_explain);
  }
}
