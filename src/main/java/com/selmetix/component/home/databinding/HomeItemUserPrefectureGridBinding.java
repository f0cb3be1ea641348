/*
 * Exposes the avatar, more icon and tag text of the home_item_user_prefecture_grid layout as final
 * fields. It offers static factories that either inflate the layout or attach to an existing view
 * from it. Each factory without a component argument substitutes the default component and
 * forwards. The rest pass this layout's id to ViewDataBinding, which creates or finds the binding.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;
import com.selmetix.view.EaseImageView;

public abstract class HomeItemUserPrefectureGridBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvTag;

  /**
   * Called only by the concrete subclass, which supplies the views after casting them from its id
   * mapping.
   */
  protected HomeItemUserPrefectureGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EaseImageView ivAvatar, ImageView ivMore, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.tvTag = tvTag;
  }

  @NonNull
  public static HomeItemUserPrefectureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemUserPrefectureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_item_user_prefecture_grid, using root for layout parameters and attaching to
    // it only if attachToRoot is true.
    return ViewDataBinding.<HomeItemUserPrefectureGridBinding>inflateInternal(inflater, R.layout.home_item_user_prefecture_grid, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemUserPrefectureGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemUserPrefectureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<HomeItemUserPrefectureGridBinding>inflateInternal(inflater, R.layout.home_item_user_prefecture_grid, null, false, component);
  }

  public static HomeItemUserPrefectureGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemUserPrefectureGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from home_item_user_prefecture_grid. The cast assumes the
    // binding produced for that layout is this type.
    return (HomeItemUserPrefectureGridBinding)bind(component, view, R.layout.home_item_user_prefecture_grid);
  }
}
