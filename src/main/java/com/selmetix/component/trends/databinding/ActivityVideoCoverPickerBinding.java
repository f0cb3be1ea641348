/*
 * Exposes the five views of activity_video_cover_picker, which include a dueeeke VideoView, a
 * VideoCoverPickBar, a tip TextView and close and confirm ImageButtons. The static inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * reach ViewDataBinding.bind. The data binding library then creates the concrete subclass, which
 * supplies the located views to the protected constructor. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and call the deprecated forms.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.widget.VideoCoverPickBar;

public abstract class ActivityVideoCoverPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton mCloseButton;

  @NonNull
  public final ImageButton mOkButton;

  /**
   * Module-local widget from the trends widget package, held by its concrete type so its own API
   * is reachable without a cast.
   */
  @NonNull
  public final VideoCoverPickBar mPickBar;

  @NonNull
  public final TextView mTipView;

  @NonNull
  public final VideoView mVideoView;

  /**
   * Copies each view into its final field; the component and local field count are consumed by
   * ViewDataBinding.
   */
  protected ActivityVideoCoverPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton mCloseButton, ImageButton mOkButton,
      VideoCoverPickBar mPickBar, TextView mTipView, VideoView mVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mOkButton = mOkButton;
    this.mPickBar = mPickBar;
    this.mTipView = mTipView;
    this.mVideoView = mVideoView;
  }

  /**
   * When attachToParent is true the inflated root joins parent; when false, parent only resolves
   * the root's layout parameters.
   */
  @NonNull
  public static ActivityVideoCoverPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCoverPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCoverPickerBinding>inflateInternal(inflater, R.layout.activity_video_cover_picker, parent, attachToParent, component);
  }

  /**
   * Uses no parent at all, so the root's layout_ attributes are not applied and the caller must
   * attach the root itself.
   */
  @NonNull
  public static ActivityVideoCoverPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCoverPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCoverPickerBinding>inflateInternal(inflater, R.layout.activity_video_cover_picker, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCoverPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoCoverPickerBinding)bind(component, view, R.layout.activity_video_cover_picker);
  }

  /**
   * The view should be the root of an activity_video_cover_picker hierarchy; the default component
   * is used for the binding.
   */
  @NonNull
  public static ActivityVideoCoverPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
