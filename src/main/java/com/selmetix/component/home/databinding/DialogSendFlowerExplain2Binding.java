/*
 * Declares the views and factory methods for R.layout.dialog_send_flower_explain_2: an ImageButton
 * mCloseButton and three TextViews, mConfirmButton, mTitleView and tvDes. Callers get an instance
 * from inflate, which goes through ViewDataBinding.inflateInternal, or from bind on a view already
 * inflated from the layout. The overloads without a component supply DataBindingUtil's default
 * one. After construction the four final fields never change.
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

public abstract class DialogSendFlowerExplain2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton mCloseButton;

  @NonNull
  public final TextView mConfirmButton;

  @NonNull
  public final TextView mTitleView;

  @NonNull
  public final TextView tvDes;

  /**
   * The parameters follow field-name order, and the subclass must pass each view in the matching
   * position.
   */
  protected DialogSendFlowerExplain2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton mCloseButton, TextView mConfirmButton, TextView mTitleView, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mConfirmButton = mConfirmButton;
    this.mTitleView = mTitleView;
    this.tvDes = tvDes;
  }

  @NonNull
  public static DialogSendFlowerExplain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendFlowerExplain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendFlowerExplain2Binding>inflateInternal(inflater, R.layout.dialog_send_flower_explain_2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendFlowerExplain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendFlowerExplain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSendFlowerExplain2Binding>inflateInternal(inflater, R.layout.dialog_send_flower_explain_2, null, false, component);
  }

  public static DialogSendFlowerExplain2Binding bind(@NonNull View view) {
    // Returns the binding for view through the parent class's bind(component, view, layout id).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendFlowerExplain2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendFlowerExplain2Binding)bind(component, view, R.layout.dialog_send_flower_explain_2);
  }
}
