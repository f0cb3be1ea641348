/*
 * Binding for the dialog_checkbox_items layout, which exposes no views as fields. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.msg.R;

public abstract class DialogCheckboxItemsBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the component, root and observable field count go to the
   * base class.
   */
  protected DialogCheckboxItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCheckboxItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckboxItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go to the inflater unchanged; with attachToRoot true the view is
    // added to root.
    return ViewDataBinding.<DialogCheckboxItemsBinding>inflateInternal(inflater, R.layout.dialog_checkbox_items, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckboxItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckboxItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogCheckboxItemsBinding>inflateInternal(inflater, R.layout.dialog_checkbox_items, null, false, component);
  }

  public static DialogCheckboxItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckboxItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, looked up by this layout's id.
    return (DialogCheckboxItemsBinding)bind(component, view, R.layout.dialog_checkbox_items);
  }
}
