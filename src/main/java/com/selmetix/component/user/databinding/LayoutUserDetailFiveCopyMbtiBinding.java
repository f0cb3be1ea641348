/*
 * Gives typed, direct access to the eight views of the layout_user_detail_five_copy_mbti layout:
 * three TextView labels, one plain View and four UDMBTIProgress widgets. An instance comes either
 * from an inflate overload, which creates new views from the layout, or from bind, which wraps
 * views already inflated from it. Every path passes this layout's id to ViewDataBinding, and the
 * concrete subclass then fills the final fields through the protected constructor here.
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
import com.selmetix.component.user.widget.UDMBTIProgress;

public abstract class LayoutUserDetailFiveCopyMbtiBinding extends ViewDataBinding {

  @NonNull
  public final UDMBTIProgress mEnergyProgress;

  @NonNull
  public final View mLine1;

  @NonNull
  public final TextView mName1;

  @NonNull
  public final TextView mName2;

  @NonNull
  public final TextView mName3;

  @NonNull
  public final UDMBTIProgress mNatureProgress;

  @NonNull
  public final UDMBTIProgress mSpiritProgress;

  @NonNull
  public final UDMBTIProgress mStrategyProgress;

  /**
   * _localFieldCount is how many observable objects the binding may watch. The views are stored
   * once in final fields, so they stay fixed for the life of the binding.
   */
  protected LayoutUserDetailFiveCopyMbtiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UDMBTIProgress mEnergyProgress, View mLine1, TextView mName1,
      TextView mName2, TextView mName3, UDMBTIProgress mNatureProgress,
      UDMBTIProgress mSpiritProgress, UDMBTIProgress mStrategyProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEnergyProgress = mEnergyProgress;
    this.mLine1 = mLine1;
    this.mName1 = mName1;
    this.mName2 = mName2;
    this.mName3 = mName3;
    this.mNatureProgress = mNatureProgress;
    this.mSpiritProgress = mSpiritProgress;
    this.mStrategyProgress = mStrategyProgress;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static LayoutUserDetailFiveCopyMbtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserDetailFiveCopyMbtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserDetailFiveCopyMbtiBinding>inflateInternal(inflater, R.layout.layout_user_detail_five_copy_mbti, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout's root layout parameters are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static LayoutUserDetailFiveCopyMbtiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserDetailFiveCopyMbtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserDetailFiveCopyMbtiBinding>inflateInternal(inflater, R.layout.layout_user_detail_five_copy_mbti, null, false, component);
  }

  /**
   * Wraps views that were already inflated from this layout instead of inflating new ones.
   */
  public static LayoutUserDetailFiveCopyMbtiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDetailFiveCopyMbtiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class wraps the view, and the cast narrows the result to
    // this type.
    return (LayoutUserDetailFiveCopyMbtiBinding)bind(component, view, R.layout.layout_user_detail_five_copy_mbti);
  }
}
