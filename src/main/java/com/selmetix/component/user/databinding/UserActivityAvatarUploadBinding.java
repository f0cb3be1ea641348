/*
 * Gives typed access to the six views of the user_activity_avatar_upload layout: a head image, two
 * title views, and the jump and submit views. The inflate overloads build the tree with
 * ViewDataBinding.inflateInternal, while bind wraps a view that already shows this layout. Each
 * non-deprecated overload delegates with DataBindingUtil.getDefaultComponent() as the component.
 * Unlike some bindings, the root container is not exposed as a field; callers reach it through the
 * binding's root.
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
import com.selmetix.view.EaseImageView;

public abstract class UserActivityAvatarUploadBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView mHeadView;

  /**
   * mJumpButton and mSubmitButton are TextViews, so they act as buttons only through listeners set
   * on them.
   */
  @NonNull
  public final TextView mJumpButton;

  @NonNull
  public final TextView mSubTitleView;

  @NonNull
  public final TextView mSubmitButton;

  /**
   * An ImageView, unlike mHeadView, which uses the EaseImageView type.
   */
  @NonNull
  public final ImageView mTitleIconView;

  @NonNull
  public final TextView mTitleView;

  protected UserActivityAvatarUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EaseImageView mHeadView, TextView mJumpButton, TextView mSubTitleView,
      TextView mSubmitButton, ImageView mTitleIconView, TextView mTitleView) {
    // The local field count sets how many observable-field listener slots the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadView = mHeadView;
    this.mJumpButton = mJumpButton;
    this.mSubTitleView = mSubTitleView;
    this.mSubmitButton = mSubmitButton;
    this.mTitleIconView = mTitleIconView;
    this.mTitleView = mTitleView;
  }

  @NonNull
  public static UserActivityAvatarUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAvatarUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the matching binding, cast to this type.
    return ViewDataBinding.<UserActivityAvatarUploadBinding>inflateInternal(inflater, R.layout.user_activity_avatar_upload, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAvatarUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAvatarUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and attached nowhere, so parent layout params are not
    // applied.
    return ViewDataBinding.<UserActivityAvatarUploadBinding>inflateInternal(inflater, R.layout.user_activity_avatar_upload, null, false, component);
  }

  public static UserActivityAvatarUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAvatarUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed in decides which binding class the library
    // makes.
    return (UserActivityAvatarUploadBinding)bind(component, view, R.layout.user_activity_avatar_upload);
  }
}
