/*
 * Gives typed access to the avatar image, the more icon and the tag text of the
 * home_item_user_in_prefecture layout, created either by inflating that layout or by binding a
 * view inflated from it. The overloads without a component argument look up the default component
 * and forward to the overloads that take one. Those overloads call ViewDataBinding with this
 * layout's id.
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

public abstract class HomeItemUserInPrefectureBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvTag;

  /**
   * Receives the three views already cast by the subclass and stores each in a final field, so
   * they are fixed for the life of the binding.
   */
  protected HomeItemUserInPrefectureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EaseImageView ivAvatar, ImageView ivMore, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.tvTag = tvTag;
  }

  @NonNull
  public static HomeItemUserInPrefectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point from an adapter that inflates
    // into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemUserInPrefectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout parameters for the inflated root. attachToRoot decides
    // whether the new view is also added to that parent.
    return ViewDataBinding.<HomeItemUserInPrefectureBinding>inflateInternal(inflater, R.layout.home_item_user_in_prefecture, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemUserInPrefectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemUserInPrefectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new view unattached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<HomeItemUserInPrefectureBinding>inflateInternal(inflater, R.layout.home_item_user_in_prefecture, null, false, component);
  }

  public static HomeItemUserInPrefectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemUserInPrefectureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from home_item_user_in_prefecture. A view from any
    // other layout cannot yield this binding type.
    return (HomeItemUserInPrefectureBinding)bind(component, view, R.layout.home_item_user_in_prefecture);
  }
}
