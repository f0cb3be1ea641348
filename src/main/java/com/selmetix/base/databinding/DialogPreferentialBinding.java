/*
 * Gives typed access to the views of the dialog_preferential layout: cancel and pay buttons, a
 * close image button, and six text views for the original and new names and prices, the reduction
 * and the time. Inflation always goes through ViewDataBinding.inflateInternal with
 * R.layout.dialog_preferential. Binding an existing view goes through ViewDataBinding.bind with
 * the same id. The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take an explicit component.
 */
package com.selmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.R;

@SuppressWarnings("unchecked")
public abstract class DialogPreferentialBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageButton mCloseButton;

  @NonNull
  public final TextView tvNewName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOriginalName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass passes the nine views found in the layout. Each view is stored once in a final
   * field, so the references cannot be swapped later.
   */
  protected DialogPreferentialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnPay, ImageButton mCloseButton, TextView tvNewName,
      TextView tvNewPrice, TextView tvOriginalName, TextView tvOriginalPrice, TextView tvReduce,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.mCloseButton = mCloseButton;
    this.tvNewName = tvNewName;
    this.tvNewPrice = tvNewPrice;
    this.tvOriginalName = tvOriginalName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvReduce = tvReduce;
    this.tvTime = tvTime;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the dialog view stays
   * detached.
   */
  @NonNull
  public static DialogPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreferentialBinding>inflateInternal(inflater, R.layout.dialog_preferential, root, attachToRoot, component);
  }

  /**
   * No parent is given, so getRoot() is returned unattached and the caller decides where it goes.
   */
  @NonNull
  public static DialogPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPreferentialBinding>inflateInternal(inflater, R.layout.dialog_preferential, null, false, component);
  }

  /**
   * Reuses a view already inflated from dialog_preferential and uses the default binding
   * component.
   */
  public static DialogPreferentialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreferentialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns to this type.
    return (DialogPreferentialBinding)bind(component, view, R.layout.dialog_preferential);
  }
}
