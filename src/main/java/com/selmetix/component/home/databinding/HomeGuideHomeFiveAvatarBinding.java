/*
 * Exposes eight views of home_guide_home_five_avatar as public fields: three ImageViews, four
 * TextViews and a ProgressBar. Static methods inflate or attach a binding for that layout.
 * Inflation goes through ViewDataBinding.inflateInternal and attaching through
 * ViewDataBinding.bind, both with this layout resource, and overloads without a component supply
 * DataBindingUtil's default. The protected constructor stores the views a subclass finds and
 * passes in.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class HomeGuideHomeFiveAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView mBackButton;

  @NonNull
  public final TextView mCompleteButton;

  @NonNull
  public final ImageView mHeadView;

  @NonNull
  public final TextView mReTakeButton;

  @NonNull
  public final TextView mTakeButton;

  @NonNull
  public final ProgressBar progress;

  /**
   * Parameters come in alphabetical field order and are stored as given; _localFieldCount passes
   * straight to ViewDataBinding.
   */
  protected HomeGuideHomeFiveAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivBg, TextView mBackButton, TextView mCompleteButton, ImageView mHeadView, TextView mReTakeButton, TextView mTakeButton, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.mBackButton = mBackButton;
    this.mCompleteButton = mCompleteButton;
    this.mHeadView = mHeadView;
    this.mReTakeButton = mReTakeButton;
    this.mTakeButton = mTakeButton;
    this.progress = progress;
  }

  @NonNull
  public static HomeGuideHomeFiveAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Setting attachToRoot to true adds the inflated tree to root, as in LayoutInflater; the
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGuideHomeFiveAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGuideHomeFiveAvatarBinding>inflateInternal(inflater, R.layout.home_guide_home_five_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGuideHomeFiveAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGuideHomeFiveAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeGuideHomeFiveAvatarBinding>inflateInternal(inflater, R.layout.home_guide_home_five_avatar, null, false, component);
  }

  public static HomeGuideHomeFiveAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGuideHomeFiveAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout; the layout id tells the lookup which
    // binding to build.
    return (HomeGuideHomeFiveAvatarBinding)bind(component, view, R.layout.home_guide_home_five_avatar);
  }
}
