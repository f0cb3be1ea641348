/*
 * Holds the avatar image and tag text of the home_item_user_prefecture_grid_v2 layout. This
 * variant has a plain ImageView avatar and no more icon. Instances come from inflating the layout
 * or from binding an already inflated view. The shorter overloads insert the default component
 * before reaching the layout-specific ViewDataBinding call.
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

public abstract class HomeItemUserPrefectureGridV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTag;

  /**
   * Stores the two views handed in by the concrete subclass. Both fields are final and set only
   * here.
   */
  protected HomeItemUserPrefectureGridV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvTag = tvTag;
  }

  @NonNull
  public static HomeItemUserPrefectureGridV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemUserPrefectureGridV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_item_user_prefecture_grid_v2. root provides layout parameters and receives the
    // view only when attachToRoot is true.
    return ViewDataBinding.<HomeItemUserPrefectureGridV2Binding>inflateInternal(inflater, R.layout.home_item_user_prefecture_grid_v2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemUserPrefectureGridV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemUserPrefectureGridV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<HomeItemUserPrefectureGridV2Binding>inflateInternal(inflater, R.layout.home_item_user_prefecture_grid_v2, null, false, component);
  }

  public static HomeItemUserPrefectureGridV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemUserPrefectureGridV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from home_item_user_prefecture_grid_v2 for the cast to this binding type
    // to hold.
    return (HomeItemUserPrefectureGridV2Binding)bind(component, view, R.layout.home_item_user_prefecture_grid_v2);
  }
}
