/*
 * Declares the five view fields of the video certification fragment layout,
 * R.layout.fragment_do_video_certification, and the static ways to create or attach a binding for
 * it. The constructor keeps the views a subclass found and cast. The inflate overloads all end in
 * inflateInternal with the fixed layout id. The bind overloads end in ViewDataBinding.bind, whose
 * result is cast to this class. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.widget.NoFlexibleRecyclerView;
import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public abstract class FragmentDoVideoCertificationBinding extends ViewDataBinding {
  @NonNull
  public final NoFlexibleRecyclerView mPhotosView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final LinearLayout mTopLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBtn;

  /**
   * The order is by name (mPhotosView, mScrollView, mTopLayout, titleBar, tvBtn), not by layout
   * position, and subclasses must pass views in this order. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected FragmentDoVideoCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoFlexibleRecyclerView mPhotosView, NestedScrollView mScrollView,
      LinearLayout mTopLayout, TitleBar titleBar, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPhotosView = mPhotosView;
    this.mScrollView = mScrollView;
    this.mTopLayout = mTopLayout;
    this.titleBar = titleBar;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static FragmentDoVideoCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added under root. With false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoVideoCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoVideoCertificationBinding>inflateInternal(inflater, R.layout.fragment_do_video_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoVideoCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root view is unattached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoVideoCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same null root and no-attach inflation as above, but with the component the caller gives.
    return ViewDataBinding.<FragmentDoVideoCertificationBinding>inflateInternal(inflater, R.layout.fragment_do_video_certification, null, false, component);
  }

  /**
   * Binds an already inflated view, which should come from fragment_do_video_certification since
   * the result is cast to this class.
   */
  public static FragmentDoVideoCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoVideoCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is narrowed here; a binding of another class would fail
    // the cast.
    return (FragmentDoVideoCertificationBinding)bind(component, view, R.layout.fragment_do_video_certification);
  }
}
