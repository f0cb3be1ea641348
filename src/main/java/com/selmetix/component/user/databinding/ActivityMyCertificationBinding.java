/*
 * Exposes twenty-eight views of the activity_my_certification layout as public final fields on a
 * ViewDataBinding. Six groups named car, edu, house, job, real and video each have a
 * RelativeLayout, an ImageView, a TextView and a tag TextView. Alongside them are a YFlowLayout in
 * mInfoLayout, a NestedScrollView, a TitleBar and the newJobTip text. The static inflate and bind
 * factories all resolve to R.layout.activity_my_certification. A concrete subclass then finds the
 * views and passes them once to the protected constructor, after which every field stays fixed.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.widget.YFlowLayout;
import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public abstract class ActivityMyCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivEdu;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final ImageView ivJob;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final YFlowLayout mInfoLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView newJobTip;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlEdu;

  @NonNull
  public final RelativeLayout rlHouse;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final RelativeLayout rlReal;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarTag;

  @NonNull
  public final TextView tvEdu;

  @NonNull
  public final TextView tvEduTag;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvHouseTag;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobTag;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvRealTag;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoTag;

  /**
   * Parameters follow the alphabetical order of the fields. Twelve of them are TextViews and six
   * each are ImageViews and RelativeLayouts, so the compiler cannot catch a swapped pair, such as
   * tvCar and tvCarTag. The subclass must pass the views in exactly this order.
   */
  protected ActivityMyCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCar, ImageView ivEdu, ImageView ivHouse, ImageView ivJob,
      ImageView ivReal, ImageView ivVideo, YFlowLayout mInfoLayout, NestedScrollView mScrollView,
      TextView newJobTip, RelativeLayout rlCar, RelativeLayout rlEdu, RelativeLayout rlHouse,
      RelativeLayout rlJob, RelativeLayout rlReal, RelativeLayout rlVideo, TitleBar titleBar,
      TextView tvCar, TextView tvCarTag, TextView tvEdu, TextView tvEduTag, TextView tvHouse,
      TextView tvHouseTag, TextView tvJob, TextView tvJobTag, TextView tvReal, TextView tvRealTag,
      TextView tvVideo, TextView tvVideoTag) {
    // Only the count of observed fields goes to the base class; each view is kept in the fields
    // assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivEdu = ivEdu;
    this.ivHouse = ivHouse;
    this.ivJob = ivJob;
    this.ivReal = ivReal;
    this.ivVideo = ivVideo;
    this.mInfoLayout = mInfoLayout;
    this.mScrollView = mScrollView;
    this.newJobTip = newJobTip;
    this.rlCar = rlCar;
    this.rlEdu = rlEdu;
    this.rlHouse = rlHouse;
    this.rlJob = rlJob;
    this.rlReal = rlReal;
    this.rlVideo = rlVideo;
    this.titleBar = titleBar;
    this.tvCar = tvCar;
    this.tvCarTag = tvCarTag;
    this.tvEdu = tvEdu;
    this.tvEduTag = tvEduTag;
    this.tvHouse = tvHouse;
    this.tvHouseTag = tvHouseTag;
    this.tvJob = tvJob;
    this.tvJobTag = tvJobTag;
    this.tvReal = tvReal;
    this.tvRealTag = tvRealTag;
    this.tvVideo = tvVideo;
    this.tvVideoTag = tvVideoTag;
  }

  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true. The binding it returns always refers to this layout's views, not to root.
    return ViewDataBinding.<ActivityMyCertificationBinding>inflateInternal(inflater, R.layout.activity_my_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand; it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller is responsible for adding the
    // returned root view to a hierarchy.
    return ViewDataBinding.<ActivityMyCertificationBinding>inflateInternal(inflater, R.layout.activity_my_certification, null, false, component);
  }

  public static ActivityMyCertificationBinding bind(@NonNull View view) {
    // Binds to an existing view with the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_certification, so that the base bind
    // produces a binding of this type.
    return (ActivityMyCertificationBinding)bind(component, view, R.layout.activity_my_certification);
  }
}
