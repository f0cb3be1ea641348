/*
 * Exposes the delete icon and the photo image of item_rv_photo as final fields and offers static
 * factories that inflate the layout or bind an existing view of it. Every factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.item_rv_photo, and the subclass
 * DataBindingUtil creates for that id passes both views into the protected constructor.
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

public abstract class ItemRvPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Both views are assigned once here.
   */
  protected ItemRvPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDel, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static ItemRvPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<ItemRvPhotoBinding>inflateInternal(inflater, R.layout.item_rv_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result's root is unattached and has no parent layout params.
    return ViewDataBinding.<ItemRvPhotoBinding>inflateInternal(inflater, R.layout.item_rv_photo, null, false, component);
  }

  public static ItemRvPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_rv_photo, since the layout id selects the binding class
    // that is cast here.
    return (ItemRvPhotoBinding)bind(component, view, R.layout.item_rv_photo);
  }
}
