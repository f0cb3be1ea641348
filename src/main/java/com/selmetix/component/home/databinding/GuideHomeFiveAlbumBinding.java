/*
 * Holds the three views of the guide_home_five_album layout as final fields on a ViewDataBinding.
 * The static inflate overloads inflate that layout, and bind wraps an existing tree. Both routes
 * hand off to ViewDataBinding, which creates the concrete subclass. That subclass passes the views
 * to the protected constructor in the order mCloseButton, mSubContent, mToUpButton.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public abstract class GuideHomeFiveAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton mCloseButton;

  @NonNull
  public final TextView mSubContent;

  @NonNull
  public final TextView mToUpButton;

  /**
   * mSubContent and mToUpButton are both TextViews, so passing them swapped would still compile;
   * the argument order must match the field order.
   */
  protected GuideHomeFiveAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton mCloseButton, TextView mSubContent, TextView mToUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mSubContent = mSubContent;
    this.mToUpButton = mToUpButton;
  }

  @NonNull
  public static GuideHomeFiveAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideHomeFiveAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideHomeFiveAlbumBinding>inflateInternal(inflater, R.layout.guide_home_five_album, root, attachToRoot, component);
  }

  @NonNull
  public static GuideHomeFiveAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideHomeFiveAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false drops the outermost view's layout_* attributes, so the
    // caller supplies layout parameters when adding the view.
    return ViewDataBinding.<GuideHomeFiveAlbumBinding>inflateInternal(inflater, R.layout.guide_home_five_album, null, false, component);
  }

  public static GuideHomeFiveAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideHomeFiveAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the guide_home_five_album layout id and casts it. The view must be
    // the root of that layout.
    return (GuideHomeFiveAlbumBinding)bind(component, view, R.layout.guide_home_five_album);
  }
}
