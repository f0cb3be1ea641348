/*
 * Gives typed access to the three views of the layout_user_detail_five_video layout: a loading
 * progress bar, a play-button view and a cover image. The static inflate methods create that
 * layout, and the bind methods attach to a view that is already inflated. Both paths go through
 * ViewDataBinding, which builds the concrete subclass that holds the views. The overloads without
 * a component argument pass DataBindingUtil's default component, and the overloads that take a
 * component are marked deprecated.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public abstract class LayoutUserDetailFiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar mLoading;

  @NonNull
  public final View mPlayButton;

  @NonNull
  public final ImageView mVideoCoverView;

  /**
   * Receives views the subclass has already located and keeps them in final fields;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected LayoutUserDetailFiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar mLoading, View mPlayButton, ImageView mVideoCoverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoading = mLoading;
    this.mPlayButton = mPlayButton;
    this.mVideoCoverView = mVideoCoverView;
  }

  @NonNull
  public static LayoutUserDetailFiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDetailFiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<LayoutUserDetailFiveVideoBinding>inflateInternal(inflater, R.layout.layout_user_detail_five_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserDetailFiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDetailFiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the result comes back detached and without parent layout parameters.
    return ViewDataBinding.<LayoutUserDetailFiveVideoBinding>inflateInternal(inflater, R.layout.layout_user_detail_five_video, null, false, component);
  }

  public static LayoutUserDetailFiveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDetailFiveVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root of this layout, already inflated; the lookup is keyed by this
    // layout's id, and the result is cast to this type.
    return (LayoutUserDetailFiveVideoBinding)bind(component, view, R.layout.layout_user_detail_five_video);
  }
}
