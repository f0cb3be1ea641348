/*
 * Gives typed references to the nine views of the home_layout_prefecture_chat_item layout: the
 * avatar frame and image, an online indicator, a media layout, an expandable text layout, three
 * text views and a divider. Callers obtain it either by inflating that layout or by binding a view
 * already inflated from it. The overloads without a component argument add the default component.
 * They then reach ViewDataBinding with this layout's id, the same path the other item bindings
 * follow.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;
import com.selmetix.component.home.layout.PrefectureChatMediaLayout;
import com.selmetix.component.home.layout.TextExpandableLayout;
import com.selmetix.view.EaseImageView;

public abstract class HomeLayoutPrefectureChatItemBinding extends ViewDataBinding {
  /**
   * Container around the avatar, kept separately from ivAvatar so the frame and the image inside
   * it can be reached independently.
   */
  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final PrefectureChatMediaLayout layoutPrefectureChatMedia;

  @NonNull
  public final TextExpandableLayout layoutTextExpandable;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  /**
   * Typed only as View, so only methods common to every view are available on it without a cast.
   */
  @NonNull
  public final View viewDivide;

  /**
   * The concrete subclass supplies all nine views after casting them from its id mapping, in the
   * order of these parameters. Each one is stored once in its final field.
   */
  protected HomeLayoutPrefectureChatItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAvatar, EaseImageView ivAvatar, ImageView ivOnline,
      PrefectureChatMediaLayout layoutPrefectureChatMedia,
      TextExpandableLayout layoutTextExpandable, TextView tvInfo, TextView tvName, TextView tvTop,
      View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivOnline = ivOnline;
    this.layoutPrefectureChatMedia = layoutPrefectureChatMedia;
    this.layoutTextExpandable = layoutTextExpandable;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTop = tvTop;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public static HomeLayoutPrefectureChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutPrefectureChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_layout_prefecture_chat_item, taking layout parameters from root and attaching
    // to it only when attachToRoot is true.
    return ViewDataBinding.<HomeLayoutPrefectureChatItemBinding>inflateInternal(inflater, R.layout.home_layout_prefecture_chat_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutPrefectureChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent to the three-argument form, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutPrefectureChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout parameters stay unresolved, and the caller must attach the
    // returned view itself.
    return ViewDataBinding.<HomeLayoutPrefectureChatItemBinding>inflateInternal(inflater, R.layout.home_layout_prefecture_chat_item, null, false, component);
  }

  public static HomeLayoutPrefectureChatItemBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutPrefectureChatItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires a view inflated from home_layout_prefecture_chat_item. Otherwise the result cannot
    // be the binding type this cast expects.
    return (HomeLayoutPrefectureChatItemBinding)bind(component, view, R.layout.home_layout_prefecture_chat_item);
  }
}
