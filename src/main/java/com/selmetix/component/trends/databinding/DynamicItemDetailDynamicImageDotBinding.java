/*
 * Binds the dynamic_item_detail_dynamic_image_dot layout and exposes one child view, mOneImageDot,
 * typed as a plain View. The concrete subclass finds that view and hands it to the constructor.
 * Every inflate overload calls ViewDataBinding.inflateInternal with this layout's id, and every
 * bind overload calls ViewDataBinding.bind with it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DynamicItemDetailDynamicImageDotBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a widget subclass, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View mOneImageDot;

  /**
   * Receives the view from slot 1 of the subclass's bindings array.
   */
  protected DynamicItemDetailDynamicImageDotBinding(Object _bindingComponent, View _root, int _localFieldCount, View mOneImageDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mOneImageDot = mOneImageDot;
  }

  @NonNull
  public static DynamicItemDetailDynamicImageDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDetailDynamicImageDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicItemDetailDynamicImageDotBinding>inflateInternal(inflater, R.layout.dynamic_item_detail_dynamic_image_dot, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicItemDetailDynamicImageDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDetailDynamicImageDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a root the caller attaches itself.
    return ViewDataBinding.<DynamicItemDetailDynamicImageDotBinding>inflateInternal(inflater, R.layout.dynamic_item_detail_dynamic_image_dot, null, false, component);
  }

  public static DynamicItemDetailDynamicImageDotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemDetailDynamicImageDotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for view; the cast narrows the ViewDataBinding result to
    // this type.
    return (DynamicItemDetailDynamicImageDotBinding)bind(component, view, R.layout.dynamic_item_detail_dynamic_image_dot);
  }
}
