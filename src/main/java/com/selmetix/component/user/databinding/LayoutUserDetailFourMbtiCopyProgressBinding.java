/*
 * Gives typed access to the seven views of layout_user_detail_four_mbti_copy_progress: a title
 * TextView, a name TextView and a value TextView for each side, and two plain Views, mBgProgress
 * and mProgress. A binding is obtained by inflating the layout through an inflate overload or by
 * wrapping an already inflated view with bind. Each route hands this layout's id to
 * ViewDataBinding, and the result fills the final fields through the protected constructor.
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

public abstract class LayoutUserDetailFourMbtiCopyProgressBinding extends ViewDataBinding {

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
   * The view arguments arrive already cast by the subclass; assigning them to final fields fixes
   * them for the binding's lifetime.
   */
  protected LayoutUserDetailFourMbtiCopyProgressBinding(Object _bindingComponent, View _root,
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
  public static LayoutUserDetailFourMbtiCopyProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which the deprecated overload below otherwise takes
    // as an explicit argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserDetailFourMbtiCopyProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserDetailFourMbtiCopyProgressBinding>inflateInternal(inflater, R.layout.layout_user_detail_four_mbti_copy_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserDetailFourMbtiCopyProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserDetailFourMbtiCopyProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and false leaves the result detached, so the caller must add it
    // to a container.
    return ViewDataBinding.<LayoutUserDetailFourMbtiCopyProgressBinding>inflateInternal(inflater, R.layout.layout_user_detail_four_mbti_copy_progress, null, false, component);
  }

  public static LayoutUserDetailFourMbtiCopyProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDetailFourMbtiCopyProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps existing views instead of inflating new ones; the layout id picks the matching binding
    // class.
    return (LayoutUserDetailFourMbtiCopyProgressBinding)bind(component, view, R.layout.layout_user_detail_four_mbti_copy_progress);
  }
}
