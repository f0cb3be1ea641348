/*
 * Holds typed, non-null references to the six views of the prefecture chat title layout: a
 * ConstraintLayout, an ImageView, a RecyclerView, two TextViews and a plain View. Subclasses hand
 * these views in through the protected constructor, and a subclass must pass its casts in exactly
 * this parameter order. Every static inflate and bind overload resolves to ViewDataBinding with
 * home_layout_prefecture_chat_title. The overloads without a component use DataBindingUtil's
 * default.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.component.home.R;

public abstract class HomeLayoutPrefectureChatTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the reference is held here; the binding itself sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvRightDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPlaceholderStatusBar;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the
   * implementation passes 0.
   */
  protected HomeLayoutPrefectureChatTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleBar, ImageView ivBack, RecyclerView rvUsers,
      TextView tvRightDesc, TextView tvTitle, View viewPlaceholderStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.rvUsers = rvUsers;
    this.tvRightDesc = tvRightDesc;
    this.tvTitle = tvTitle;
    this.viewPlaceholderStatusBar = viewPlaceholderStatusBar;
  }

  @NonNull
  public static HomeLayoutPrefectureChatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be the parent that receives the view. With false, root
    // only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutPrefectureChatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutPrefectureChatTitleBinding>inflateInternal(inflater, R.layout.home_layout_prefecture_chat_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutPrefectureChatTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutPrefectureChatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null and false, so the result is detached and the caller must add it to a parent.
    return ViewDataBinding.<HomeLayoutPrefectureChatTitleBinding>inflateInternal(inflater, R.layout.home_layout_prefecture_chat_title, null, false, component);
  }

  public static HomeLayoutPrefectureChatTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutPrefectureChatTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns any binding already attached to view; otherwise the view must be the tagged root of
    // this title layout.
    return (HomeLayoutPrefectureChatTitleBinding)bind(component, view, R.layout.home_layout_prefecture_chat_title);
  }
}
