/*
 * Exposes the seven views of the home_item_prefecture_detail_user layout, one ImageView and six
 * TextViews, as final non-null fields, and offers static factories that inflate the layout or wrap
 * a view already inflated from it. Every factory ends in inflateInternal or bind with
 * R.layout.home_item_prefecture_detail_user, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The subclass finds and casts each view by id and passes
 * them to the constructor, which stores them once for the binding's lifetime.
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

public abstract class HomeItemPrefectureDetailUserBinding extends ViewDataBinding {
  /**
   * Typed only as ImageView; loading an image into it is left to the caller.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWechat;

  /**
   * Arguments arrive in alphabetical field order, not layout order; the first three go to
   * ViewDataBinding unchanged, and the local field count says how many observable fields are
   * tracked.
   */
  protected HomeItemPrefectureDetailUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvChat, TextView tvInfo, TextView tvLike, TextView tvLove, TextView tvName, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvChat = tvChat;
    this.tvInfo = tvInfo;
    this.tvLike = tvLike;
    this.tvLove = tvLove;
    this.tvName = tvName;
    this.tvWechat = tvWechat;
  }

  /**
   * With a non-null root and attachToRoot false, the parent only supplies layout parameters, as an
   * adapter creating row views would pass.
   */
  @NonNull
  public static HomeItemPrefectureDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemPrefectureDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument returns the result as this class without a cast.
    return ViewDataBinding.<HomeItemPrefectureDetailUserBinding>inflateInternal(inflater, R.layout.home_item_prefecture_detail_user, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemPrefectureDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemPrefectureDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<HomeItemPrefectureDetailUserBinding>inflateInternal(inflater, R.layout.home_item_prefecture_detail_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HomeItemPrefectureDetailUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemPrefectureDetailUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (HomeItemPrefectureDetailUserBinding)bind(component, view, R.layout.home_item_prefecture_detail_user);
  }
}
