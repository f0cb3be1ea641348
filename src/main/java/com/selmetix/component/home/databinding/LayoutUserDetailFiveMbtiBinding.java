/*
 * Holds typed references to eight views of the layout_user_detail_five_mbti layout: four
 * UDMBTIProgress views, three TextViews and a plain View. Static factories either inflate that
 * layout or bind to a view already inflated from it. Each overload without a component argument
 * forwards DataBindingUtil's default component to the overload that takes one, and those overloads
 * pass the layout id to ViewDataBinding. ViewDataBinding then creates the concrete binding, whose
 * constructor fills these final fields once.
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
import com.selmetix.component.home.layout.UDMBTIProgress;

public abstract class LayoutUserDetailFiveMbtiBinding extends ViewDataBinding {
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
   * The parameters follow field order rather than slot order; the subclass picks each one out of
   * its bindings array and casts it before calling this constructor.
   */
  protected LayoutUserDetailFiveMbtiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UDMBTIProgress mEnergyProgress, View mLine1, TextView mName1,
      TextView mName2, TextView mName3, UDMBTIProgress mNatureProgress,
      UDMBTIProgress mSpiritProgress, UDMBTIProgress mStrategyProgress) {
    // The local field count is passed on unchanged, and ViewDataBinding sizes its observer storage
    // from it.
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

  @NonNull
  public static LayoutUserDetailFiveMbtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path reaches a call that carries the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserDetailFiveMbtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the returned view has no
    // parent.
    return ViewDataBinding.<LayoutUserDetailFiveMbtiBinding>inflateInternal(inflater, R.layout.layout_user_detail_five_mbti, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserDetailFiveMbtiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserDetailFiveMbtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout's root layout params unresolved.
    return ViewDataBinding.<LayoutUserDetailFiveMbtiBinding>inflateInternal(inflater, R.layout.layout_user_detail_five_mbti, null, false, component);
  }

  public static LayoutUserDetailFiveMbtiBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDetailFiveMbtiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from layout_user_detail_five_mbti, because the layout id
    // selects the binding class that the result is cast to.
    return (LayoutUserDetailFiveMbtiBinding)bind(component, view, R.layout.layout_user_detail_five_mbti);
  }
}
