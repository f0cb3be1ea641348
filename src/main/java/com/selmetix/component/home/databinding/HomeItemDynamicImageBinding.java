/*
 * Exposes the views of the home_item_dynamic_image layout as typed, final, non-null fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in the library's inflateInternal or bind call with
 * R.layout.home_item_dynamic_image, so this abstract class never creates itself; the data binding
 * library picks and builds the subclass that fills the fields. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * The fields are set once in the constructor and stay tied to the views of one inflated row for
 * the binding's lifetime.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.base.widget.ExpandableTextView;
import com.selmetix.base.widget.YFlowLayout;
import com.selmetix.component.home.R;

public abstract class HomeItemDynamicImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView dynamicContentButton;

  /**
   * Typed as the shared ExpandableTextView widget, so callers reach its own methods without a
   * cast.
   */
  @NonNull
  public final ExpandableTextView dynamicContentView;

  /**
   * Typed as YFlowLayout, so child image views can be added through that widget's API directly.
   */
  @NonNull
  public final YFlowLayout dynamicImagesLayout;

  /**
   * Typed only as View, so just View methods are reachable here without a cast.
   */
  @NonNull
  public final View dynamicLineView;

  @NonNull
  public final TextView dynamicReplyView;

  @NonNull
  public final TextView dynamicTimeDayView;

  @NonNull
  public final TextView dynamicTimeMonthView;

  @NonNull
  public final TextView dynamicTimeYearView;

  @NonNull
  public final TextView dynamicTopView;

  @NonNull
  public final TextView dynamicTopicView;

  @NonNull
  public final ImageView dynamicVideoCover;

  @NonNull
  public final FrameLayout dynamicVideoLayout;

  @NonNull
  public final LinearLayout dynamicVoiceLayout;

  @NonNull
  public final TextView dynamicVoiceTime;

  /**
   * Receives each view already found and cast by the subclass, in alphabetical field order rather
   * than layout order, and stores it; the first three arguments go to ViewDataBinding unchanged,
   * and the local field count tells it how many observable fields to track.
   */
  protected HomeItemDynamicImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dynamicContentButton, ExpandableTextView dynamicContentView, YFlowLayout dynamicImagesLayout, View dynamicLineView, TextView dynamicReplyView, TextView dynamicTimeDayView, TextView dynamicTimeMonthView, TextView dynamicTimeYearView, TextView dynamicTopView, TextView dynamicTopicView, ImageView dynamicVideoCover, FrameLayout dynamicVideoLayout, LinearLayout dynamicVoiceLayout, TextView dynamicVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicContentButton = dynamicContentButton;
    this.dynamicContentView = dynamicContentView;
    this.dynamicImagesLayout = dynamicImagesLayout;
    this.dynamicLineView = dynamicLineView;
    this.dynamicReplyView = dynamicReplyView;
    this.dynamicTimeDayView = dynamicTimeDayView;
    this.dynamicTimeMonthView = dynamicTimeMonthView;
    this.dynamicTimeYearView = dynamicTimeYearView;
    this.dynamicTopView = dynamicTopView;
    this.dynamicTopicView = dynamicTopicView;
    this.dynamicVideoCover = dynamicVideoCover;
    this.dynamicVideoLayout = dynamicVideoLayout;
    this.dynamicVoiceLayout = dynamicVoiceLayout;
    this.dynamicVoiceTime = dynamicVoiceTime;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters for the
   * inflated view, as an adapter creating row views would pass.
   */
  @NonNull
  public static HomeItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the result come back typed as this class without a cast.
    return ViewDataBinding.<HomeItemDynamicImageBinding>inflateInternal(inflater, R.layout.home_item_dynamic_image, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is inflated without parent layout parameters and
   * left detached; the caller must add it to a view group itself.
   */
  @NonNull
  @Deprecated
  public static HomeItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeItemDynamicImageBinding>inflateInternal(inflater, R.layout.home_item_dynamic_image, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from home_item_dynamic_image instead of inflating a new
   * one.
   */
  public static HomeItemDynamicImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemDynamicImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's bind result, which is typed as ViewDataBinding.
    return (HomeItemDynamicImageBinding)bind(component, view, R.layout.home_item_dynamic_image);
  }
}
