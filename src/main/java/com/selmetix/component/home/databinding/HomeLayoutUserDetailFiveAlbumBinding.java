/*
 * Declares typed, non-null references to the views of the five-album user detail layout: two
 * TextViews, two ImageButtons and a ViewPager2. It also declares the static factories that inflate
 * or bind that layout. Each inflate and bind overload resolves to ViewDataBinding with
 * home_layout_user_detail_five_album, and the overloads without a component use DataBindingUtil's
 * default. A subclass fills the five fields once through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selmetix.component.home.R;

public abstract class HomeLayoutUserDetailFiveAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAlbumCount;

  @NonNull
  public final ImageButton mAlbumLeftButton;

  /**
   * Only the reference is held; the binding sets no adapter on this ViewPager2.
   */
  @NonNull
  public final ViewPager2 mAlbumListView;

  @NonNull
  public final ImageButton mAlbumRightButton;

  @NonNull
  public final TextView mAlbumTitle;

  /**
   * The parameter order is mAlbumCount, mAlbumLeftButton, mAlbumListView, mAlbumRightButton,
   * mAlbumTitle. A subclass must pass its casts in this order.
   */
  protected HomeLayoutUserDetailFiveAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mAlbumCount, ImageButton mAlbumLeftButton,
      ViewPager2 mAlbumListView, ImageButton mAlbumRightButton, TextView mAlbumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAlbumCount = mAlbumCount;
    this.mAlbumLeftButton = mAlbumLeftButton;
    this.mAlbumListView = mAlbumListView;
    this.mAlbumRightButton = mAlbumRightButton;
    this.mAlbumTitle = mAlbumTitle;
  }

  @NonNull
  public static HomeLayoutUserDetailFiveAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root receives the view. With false, root, if given, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutUserDetailFiveAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutUserDetailFiveAlbumBinding>inflateInternal(inflater, R.layout.home_layout_user_detail_five_album, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutUserDetailFiveAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutUserDetailFiveAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<HomeLayoutUserDetailFiveAlbumBinding>inflateInternal(inflater, R.layout.home_layout_user_detail_five_album, null, false, component);
  }

  public static HomeLayoutUserDetailFiveAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutUserDetailFiveAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns any binding already attached to view; otherwise the library rejects a view whose tag
    // does not belong to this layout.
    return (HomeLayoutUserDetailFiveAlbumBinding)bind(component, view, R.layout.home_layout_user_detail_five_album);
  }
}
