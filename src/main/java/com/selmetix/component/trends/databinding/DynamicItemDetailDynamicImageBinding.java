/*
 * Binds the dynamic_item_detail_dynamic_image layout and exposes its single ImageView as the final
 * field mOneImage. The concrete subclass resolves that view and passes it to the constructor.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload reaches ViewDataBinding.bind. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.trends.R;

public abstract class DynamicItemDetailDynamicImageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view carrying id mOneImage, so callers can use it
   * directly after inflate or bind.
   */
  @NonNull
  public final ImageView mOneImage;

  /**
   * The subclass passes the ImageView it found in slot 1 of its bindings array as mOneImage.
   */
  protected DynamicItemDetailDynamicImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mOneImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mOneImage = mOneImage;
  }

  @NonNull
  public static DynamicItemDetailDynamicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not know about binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDetailDynamicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicItemDetailDynamicImageBinding>inflateInternal(inflater, R.layout.dynamic_item_detail_dynamic_image, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicItemDetailDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDetailDynamicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<DynamicItemDetailDynamicImageBinding>inflateInternal(inflater, R.layout.dynamic_item_detail_dynamic_image, null, false, component);
  }

  public static DynamicItemDetailDynamicImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemDetailDynamicImageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for view using this layout id, and the cast narrows the
    // result.
    return (DynamicItemDetailDynamicImageBinding)bind(component, view, R.layout.dynamic_item_detail_dynamic_image);
  }
}
