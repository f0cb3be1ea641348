/*
 * Exposes the four views of the dialog_send_flower_explain layout: a close image button, a text
 * view used as the confirm control, a title and a description. Each inflate path calls
 * ViewDataBinding.inflateInternal with R.layout.dialog_send_flower_explain. The bind paths call
 * ViewDataBinding.bind with that same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package com.selmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.R;

@SuppressWarnings("unchecked")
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
   * Stores the four views handed in by a subclass. The superclass keeps the component, root and
   * local field count.
   */
  protected DialogSendFlowerExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton mCloseButton, TextView mConfirmButton, TextView mTitleView,
      TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mConfirmButton = mConfirmButton;
    this.mTitleView = mTitleView;
    this.tvDes = tvDes;
  }

  /**
   * The layout joins root only when attachToRoot is true.
   */
  @NonNull
  public static DialogSendFlowerExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendFlowerExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendFlowerExplainBinding>inflateInternal(inflater, R.layout.dialog_send_flower_explain, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view is returned detached.
   */
  @NonNull
  public static DialogSendFlowerExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendFlowerExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendFlowerExplainBinding>inflateInternal(inflater, R.layout.dialog_send_flower_explain, null, false, component);
  }

  /**
   * Binds to an already inflated view rather than creating new views.
   */
  public static DialogSendFlowerExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendFlowerExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind call returns ViewDataBinding.
    return (DialogSendFlowerExplainBinding)bind(component, view, R.layout.dialog_send_flower_explain);
  }
}
