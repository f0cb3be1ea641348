/*
 * Gives typed handles to the close image, both avatar images and the result and content text views
 * of the dialog_user_detail_four_mbti_match layout, and offers static factories to inflate that
 * layout or wrap a view already inflated from it. The shorter overloads look up DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding for the library to build the concrete binding.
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

public abstract class DialogUserDetailFourMbtiMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final TextView mContentView;

  @NonNull
  public final TextView mResultView;

  @NonNull
  public final ImageView mSelfAvatar;

  @NonNull
  public final ImageView mTargetAvatar;

  /**
   * Subclasses pass the five views already found; the base class keeps the component, root and the
   * observable field count it must track.
   */
  protected DialogUserDetailFourMbtiMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mCloseButton, TextView mContentView, TextView mResultView, ImageView mSelfAvatar, ImageView mTargetAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mContentView = mContentView;
    this.mResultView = mResultView;
    this.mSelfAvatar = mSelfAvatar;
    this.mTargetAvatar = mTargetAvatar;
  }

  @NonNull
  public static DialogUserDetailFourMbtiMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserDetailFourMbtiMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params,
    // and a null root gives none.
    return ViewDataBinding.<DialogUserDetailFourMbtiMatchBinding>inflateInternal(inflater, R.layout.dialog_user_detail_four_mbti_match, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserDetailFourMbtiMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserDetailFourMbtiMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply and the view is not attached.
    return ViewDataBinding.<DialogUserDetailFourMbtiMatchBinding>inflateInternal(inflater, R.layout.dialog_user_detail_four_mbti_match, null, false, component);
  }

  public static DialogUserDetailFourMbtiMatchBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserDetailFourMbtiMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Sends the layout id to ViewDataBinding's static bind and casts back to this type.
    return (DialogUserDetailFourMbtiMatchBinding)bind(component, view, R.layout.dialog_user_detail_four_mbti_match);
  }
}
