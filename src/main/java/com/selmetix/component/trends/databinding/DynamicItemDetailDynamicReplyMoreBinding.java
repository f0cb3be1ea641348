/*
 * Binds the dynamic_item_detail_dynamic_reply_more layout, exposing only the root view and no
 * named child views. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, each with this layout's id. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that accept
 * it.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.trends.R;

public abstract class DynamicItemDetailDynamicReplyMoreBinding extends ViewDataBinding {
  /**
   * The local field count passed up is the number of observed fields; the subclass uses 0.
   */
  protected DynamicItemDetailDynamicReplyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DynamicItemDetailDynamicReplyMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both inflate paths meet in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDetailDynamicReplyMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicItemDetailDynamicReplyMoreBinding>inflateInternal(inflater, R.layout.dynamic_item_detail_dynamic_reply_more, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicItemDetailDynamicReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDetailDynamicReplyMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and without
    // container-derived layout params.
    return ViewDataBinding.<DynamicItemDetailDynamicReplyMoreBinding>inflateInternal(inflater, R.layout.dynamic_item_detail_dynamic_reply_more, null, false, component);
  }

  public static DynamicItemDetailDynamicReplyMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemDetailDynamicReplyMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind resolves for this layout id.
    return (DynamicItemDetailDynamicReplyMoreBinding)bind(component, view, R.layout.dynamic_item_detail_dynamic_reply_more);
  }
}
