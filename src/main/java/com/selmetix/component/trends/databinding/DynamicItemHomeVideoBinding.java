/*
 * Keeps final references to the six ID'd views of the dynamic_item_home_video layout and offers
 * static inflate and bind factories for it. Three ImageViews, one LinearLayout and two TextViews
 * are exposed. Every inflate overload routes to ViewDataBinding.inflateInternal with
 * R.layout.dynamic_item_home_video. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views once through the protected
 * constructor.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.trends.R;

public abstract class DynamicItemHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Each argument must already be cast to its field type; the subclass does this from its slot
   * array.
   */
  protected DynamicItemHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivLink, ImageView ivVideo, LinearLayout llPlay, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLink = ivLink;
    this.ivVideo = ivVideo;
    this.llPlay = llPlay;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static DynamicItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent used during inflation. The view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DynamicItemHomeVideoBinding>inflateInternal(inflater, R.layout.dynamic_item_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the root view goes.
    return ViewDataBinding.<DynamicItemHomeVideoBinding>inflateInternal(inflater, R.layout.dynamic_item_home_video, null, false, component);
  }

  public static DynamicItemHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (DynamicItemHomeVideoBinding)bind(component, view, R.layout.dynamic_item_home_video);
  }
}
