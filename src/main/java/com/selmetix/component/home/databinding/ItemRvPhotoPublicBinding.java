/*
 * Gives typed access to the two image views of the item_rv_photo_public layout and ways to obtain
 * a binding for it. Inflating builds the tree from the layout resource and binding attaches to a
 * tree that already exists. Each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent(), so the four-argument inflate, the two-argument inflate
 * and the two-argument bind do the actual work.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class ItemRvPhotoPublicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Both view references are set once here and never change afterwards.
   */
  protected ItemRvPhotoPublicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDel, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static ItemRvPhotoPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent and attach choice come from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvPhotoPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<ItemRvPhotoPublicBinding>inflateInternal(inflater, R.layout.item_rv_photo_public, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvPhotoPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvPhotoPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the tree is created without parent layout parameters.
    return ViewDataBinding.<ItemRvPhotoPublicBinding>inflateInternal(inflater, R.layout.item_rv_photo_public, null, false, component);
  }

  public static ItemRvPhotoPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvPhotoPublicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_rv_photo_public tree for the cast to hold.
    return (ItemRvPhotoPublicBinding)bind(component, view, R.layout.item_rv_photo_public);
  }
}
