/*
 * Gives typed access to the views of layout_user_trueness: a RelativeLayout exposed as root, a
 * YArcProgressView, and four TextViews (mProgressValue, mProgressLabel, mProgressTip and
 * mRewardButton). Callers create a binding by inflating the layout through an inflate overload or
 * wrap existing views with bind. Both paths pass this layout's id to ViewDataBinding, and the
 * subclass fills the final fields through the protected constructor.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.widget.YArcProgressView;
import com.selmetix.component.user.R;

public abstract class LayoutUserTruenessBinding extends ViewDataBinding {

  @NonNull
  public final TextView mProgressLabel;

  @NonNull
  public final TextView mProgressTip;

  @NonNull
  public final TextView mProgressValue;

  @NonNull
  public final YArcProgressView mProgressView;

  @NonNull
  public final TextView mRewardButton;

  /**
   * The layout's top-level RelativeLayout, which is the same view the binding uses as its root.
   * The inflate parameters also named root refer to the parent ViewGroup, not to this field.
   */
  @NonNull
  public final RelativeLayout root;

  protected LayoutUserTruenessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mProgressLabel, TextView mProgressTip, TextView mProgressValue,
      YArcProgressView mProgressView, TextView mRewardButton, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mProgressLabel = mProgressLabel;
    this.mProgressTip = mProgressTip;
    this.mProgressValue = mProgressValue;
    this.mProgressView = mProgressView;
    this.mRewardButton = mRewardButton;
    this.root = root;
  }

  @NonNull
  public static LayoutUserTruenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserTruenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserTruenessBinding>inflateInternal(inflater, R.layout.layout_user_trueness, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserTruenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserTruenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutUserTruenessBinding>inflateInternal(inflater, R.layout.layout_user_trueness, null, false, component);
  }

  public static LayoutUserTruenessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserTruenessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the layout id selects the binding class to build.
    return (LayoutUserTruenessBinding)bind(component, view, R.layout.layout_user_trueness);
  }
}
