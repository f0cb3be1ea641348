/*
 * Exposes the seven views of layout_user_detail_four_mbti_progress as typed final fields:
 * mTitleView, a name TextView and a value TextView on the left and on the right, plus the plain
 * Views mBgProgress and mProgress. The static inflate overloads build fresh views from the layout,
 * and bind adopts views that already exist. In both cases ViewDataBinding receives this layout's
 * id and returns a subclass whose constructor stores the views here.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public abstract class LayoutUserDetailFourMbtiProgressBinding extends ViewDataBinding {

  @NonNull
  public final View mBgProgress;

  @NonNull
  public final TextView mLeftName;

  @NonNull
  public final TextView mLeftValue;

  @NonNull
  public final View mProgress;

  @NonNull
  public final TextView mRightName;

  @NonNull
  public final TextView mRightValue;

  @NonNull
  public final TextView mTitleView;

  /**
   * Called only from subclasses, which pass 0 for _localFieldCount and each view already cast to
   * its type.
   */
  protected LayoutUserDetailFourMbtiProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View mBgProgress, TextView mLeftName, TextView mLeftValue,
      View mProgress, TextView mRightName, TextView mRightValue, TextView mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBgProgress = mBgProgress;
    this.mLeftName = mLeftName;
    this.mLeftValue = mLeftValue;
    this.mProgress = mProgress;
    this.mRightName = mRightName;
    this.mRightValue = mRightValue;
    this.mTitleView = mTitleView;
  }

  @NonNull
  public static LayoutUserDetailFourMbtiProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserDetailFourMbtiProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserDetailFourMbtiProgressBinding>inflateInternal(inflater, R.layout.layout_user_detail_four_mbti_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserDetailFourMbtiProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserDetailFourMbtiProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root is free-standing until the caller places it.
    return ViewDataBinding.<LayoutUserDetailFourMbtiProgressBinding>inflateInternal(inflater, R.layout.layout_user_detail_four_mbti_progress, null, false, component);
  }

  public static LayoutUserDetailFourMbtiProgressBinding bind(@NonNull View view) {
    // Use this for views that are already inflated; the layout id decides which binding class
    // wraps them.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDetailFourMbtiProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutUserDetailFourMbtiProgressBinding)bind(component, view, R.layout.layout_user_detail_four_mbti_progress);
  }
}
