/*
 * Declares typed, non-null handles to the grid view and the image view of the prefecture chat
 * media layout, plus the static factories that produce them. Every inflate and bind overload
 * funnels into ViewDataBinding with the layout resource home_layout_prefecture_chat_media. The
 * overloads without a component argument pass DataBindingUtil's default component, and subclasses
 * supply the views through the protected constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.widget.NoFlexibleGridView;
import com.selmetix.component.home.R;
import com.selmetix.view.EaseImageView;

public abstract class HomeLayoutPrefectureChatMediaBinding extends ViewDataBinding {
  @NonNull
  public final NoFlexibleGridView gvPhotos;

  @NonNull
  public final EaseImageView ivPhoto;

  /**
   * Both views are assigned once here and stay fixed for the life of the binding.
   */
  protected HomeLayoutPrefectureChatMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoFlexibleGridView gvPhotos, EaseImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvPhotos = gvPhotos;
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static HomeLayoutPrefectureChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutPrefectureChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutPrefectureChatMediaBinding>inflateInternal(inflater, R.layout.home_layout_prefecture_chat_media, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutPrefectureChatMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutPrefectureChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutPrefectureChatMediaBinding>inflateInternal(inflater, R.layout.home_layout_prefecture_chat_media, null, false, component);
  }

  public static HomeLayoutPrefectureChatMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutPrefectureChatMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding that is already attached to view, if there is one. Otherwise the library
    // builds a binding from the view's layout tag and rejects a view that is not the root of this
    // layout.
    return (HomeLayoutPrefectureChatMediaBinding)bind(component, view, R.layout.home_layout_prefecture_chat_media);
  }
}
