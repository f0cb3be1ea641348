/*
 * Exposes ten views of the activity_more_photo layout as public final fields on a ViewDataBinding.
 * They are a TitleBar, a ScrollView with an inner LinearLayout, a ProgressBar, a ViewPager2 with a
 * LinearLayout for dots, a sex icon, and three text views. Callers use only the static inflate or
 * bind factories, and every one of them targets R.layout.activity_more_photo. A concrete subclass
 * then locates the views and stores them through the protected constructor, and the fields never
 * change after that.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public abstract class ActivityMorePhotoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPlaceTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments come in alphabetical field order. tvCommit, tvDesc and tvPlaceTitle are all
   * TextViews, and dotsContainer and llAll are both LinearLayouts, so the subclass must keep this
   * order exactly or views are silently swapped.
   */
  protected ActivityMorePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotsContainer, ImageView ivSex, LinearLayout llAll, ScrollView mScrollView,
      ProgressBar progress, TitleBar titleBar, TextView tvCommit, TextView tvDesc,
      TextView tvPlaceTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsContainer = dotsContainer;
    this.ivSex = ivSex;
    this.llAll = llAll;
    this.mScrollView = mScrollView;
    this.progress = progress;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvPlaceTitle = tvPlaceTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMorePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMorePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only if attachToRoot is true.
    return ViewDataBinding.<ActivityMorePhotoBinding>inflateInternal(inflater, R.layout.activity_more_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMorePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMorePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach; the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityMorePhotoBinding>inflateInternal(inflater, R.layout.activity_more_photo, null, false, component);
  }

  public static ActivityMorePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMorePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view instead of inflating; the cast assumes it came from
    // activity_more_photo.
    return (ActivityMorePhotoBinding)bind(component, view, R.layout.activity_more_photo);
  }
}
