/*
 * Holds typed references to the views of the dialog_user_detail_auth_tip layout: a close button,
 * an icon image, and content, time and title text views, each in a public final field. The inflate
 * overloads create the tree from that layout, and bind wraps an existing one. Both paths go
 * through ViewDataBinding, which returns a concrete subclass that passes these views to the
 * protected constructor.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.user.R;

public abstract class DialogUserDetailAuthTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final TextView mContentView;

  @NonNull
  public final ImageView mIconView;

  @NonNull
  public final TextView mTimeView;

  @NonNull
  public final TextView mTitleView;

  /**
   * Stores the five views exactly as passed. Arguments must come in this order: close button,
   * content, icon, time, title.
   */
  protected DialogUserDetailAuthTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mCloseButton, TextView mContentView, ImageView mIconView, TextView mTimeView, TextView mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mContentView = mContentView;
    this.mIconView = mIconView;
    this.mTimeView = mTimeView;
    this.mTitleView = mTitleView;
  }

  @NonNull
  public static DialogUserDetailAuthTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root or
    // only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserDetailAuthTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate reaches inflateInternal with R.layout.dialog_user_detail_auth_tip.
    return ViewDataBinding.<DialogUserDetailAuthTipBinding>inflateInternal(inflater, R.layout.dialog_user_detail_auth_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserDetailAuthTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserDetailAuthTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUserDetailAuthTipBinding>inflateInternal(inflater, R.layout.dialog_user_detail_auth_tip, null, false, component);
  }

  public static DialogUserDetailAuthTipBinding bind(@NonNull View view) {
    // Wraps an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserDetailAuthTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_user_detail_auth_tip tree, because the
    // base bind picks the binding class by that layout id.
    return (DialogUserDetailAuthTipBinding)bind(component, view, R.layout.dialog_user_detail_auth_tip);
  }
}
