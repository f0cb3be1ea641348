/*
 * Declares typed, non-null references to the five views of the prefecture detail title layout: a
 * ConstraintLayout, an ImageView, two TextViews and a plain View. Subclasses fill these references
 * once through the protected constructor. The static inflate and bind overloads all route through
 * ViewDataBinding with home_layout_prefecture_detail_title. Those overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public abstract class HomeLayoutPrefectureDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPlaceholderStatusBar;

  /**
   * The parameter order is clTitleBar, ivBack, tvSubTitle, tvTitle, viewPlaceholderStatusBar, and
   * subclasses must pass their casts in this same order.
   */
  protected HomeLayoutPrefectureDetailTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleBar, ImageView ivBack, TextView tvSubTitle,
      TextView tvTitle, View viewPlaceholderStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewPlaceholderStatusBar = viewPlaceholderStatusBar;
  }

  @NonNull
  public static HomeLayoutPrefectureDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be the parent that receives the view. When it is false,
    // root only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutPrefectureDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutPrefectureDetailTitleBinding>inflateInternal(inflater, R.layout.home_layout_prefecture_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutPrefectureDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutPrefectureDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null and false, so the caller places the returned root view itself.
    return ViewDataBinding.<HomeLayoutPrefectureDetailTitleBinding>inflateInternal(inflater, R.layout.home_layout_prefecture_detail_title, null, false, component);
  }

  public static HomeLayoutPrefectureDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutPrefectureDetailTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses any binding already on view. A view without this layout's tag is rejected by the
    // library.
    return (HomeLayoutPrefectureDetailTitleBinding)bind(component, view, R.layout.home_layout_prefecture_detail_title);
  }
}
