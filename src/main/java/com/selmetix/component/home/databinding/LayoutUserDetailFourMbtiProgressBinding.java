/*
 * Gives typed access to the seven views of the layout_user_detail_four_mbti_progress layout: a
 * background bar view, a progress view, a name and a value text for each side, and a title text.
 * The inflate methods create the layout, optionally attached to a parent, and the bind methods
 * wrap a view that already exists. Both delegate to ViewDataBinding, which builds the concrete
 * subclass from the views it finds. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the overloads taking a component are marked
 * deprecated. No bindable variables are declared, so the public view fields are the whole
 * interface.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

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
   * Stores the views the subclass found, in the parameter order the subclass must follow; the
   * fields are final, so they stay fixed for the life of the binding.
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDetailFourMbtiProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<LayoutUserDetailFourMbtiProgressBinding>inflateInternal(inflater, R.layout.layout_user_detail_four_mbti_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserDetailFourMbtiProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDetailFourMbtiProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the views come back detached.
    return ViewDataBinding.<LayoutUserDetailFourMbtiProgressBinding>inflateInternal(inflater, R.layout.layout_user_detail_four_mbti_progress, null, false, component);
  }

  public static LayoutUserDetailFourMbtiProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDetailFourMbtiProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root of this layout, already inflated; the binding is looked up by this
    // layout's id and then cast.
    return (LayoutUserDetailFourMbtiProgressBinding)bind(component, view, R.layout.layout_user_detail_four_mbti_progress);
  }
}
