/*
 * Exposes the five id-bearing views of dynamic_layout_home_media as final fields and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dynamic_layout_home_media. The concrete subclass that DataBindingUtil creates for that
 * layout id then fills the fields through the protected constructor.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.base.layout.VoiceContentView;
import com.selmetix.base.widget.NoFlexibleGridView;
import com.selmetix.component.trends.R;

public abstract class DynamicLayoutHomeMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final NoFlexibleGridView gvPhotos;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final VoiceContentView layoutVoice;

  /**
   * Stores the views handed in by the subclass; the fields are final, so they never change after
   * construction.
   */
  protected DynamicLayoutHomeMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flVideoContainer, NoFlexibleGridView gvPhotos, ImageView ivPhoto, ImageView ivVideoCover, VoiceContentView layoutVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoContainer = flVideoContainer;
    this.gvPhotos = gvPhotos;
    this.ivPhoto = ivPhoto;
    this.ivVideoCover = ivVideoCover;
    this.layoutVoice = layoutVoice;
  }

  @NonNull
  public static DynamicLayoutHomeMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingComponent registered in DataBindingUtil, which may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicLayoutHomeMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params and the
    // inflated view is not added to it.
    return ViewDataBinding.<DynamicLayoutHomeMediaBinding>inflateInternal(inflater, R.layout.dynamic_layout_home_media, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicLayoutHomeMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicLayoutHomeMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the inflated root has no layout params from a container;
    // the caller must add it somewhere.
    return ViewDataBinding.<DynamicLayoutHomeMediaBinding>inflateInternal(inflater, R.layout.dynamic_layout_home_media, null, false, component);
  }

  public static DynamicLayoutHomeMediaBinding bind(@NonNull View view) {
    // Uses the globally registered component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicLayoutHomeMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dynamic_layout_home_media, because the layout id,
    // not the view, selects the binding class that is created and then cast.
    return (DynamicLayoutHomeMediaBinding)bind(component, view, R.layout.dynamic_layout_home_media);
  }
}
