/*
 * Holds typed references to the eight views of the layout_user_vip_benefits_2 layout, so callers
 * reach them without looking them up by id. The static inflate overloads create the view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already shows
 * this layout. Each short overload forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent() as the component. The fields are final and are filled
 * once, by the subclass constructor, from the views it finds in the tree.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;
import com.selmetix.view.EaseImageView;

public abstract class LayoutUserVipBenefits2Binding extends ViewDataBinding {
  @NonNull
  public final TextView mBContentView;

  @NonNull
  public final TextView mBCountView;

  /**
   * mBGoButton is a LinearLayout, not a Button, so click listeners and pressed states go on this
   * container.
   */
  @NonNull
  public final LinearLayout mBGoButton;

  @NonNull
  public final EaseImageView mBIconView;

  @NonNull
  public final TextView mBLabelView;

  @NonNull
  public final TextView mBTitleView;

  @NonNull
  public final TextView mBValueView;

  /**
   * Filled from slot 0 of the mapped views, the top view of the layout, so it is the same object
   * the binding returns as its root.
   */
  @NonNull
  public final LinearLayout mRootView;

  protected LayoutUserVipBenefits2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBContentView, TextView mBCountView, LinearLayout mBGoButton,
      EaseImageView mBIconView, TextView mBLabelView, TextView mBTitleView, TextView mBValueView,
      LinearLayout mRootView) {
    // The local field count sizes the listener slots the base class keeps for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBContentView = mBContentView;
    this.mBCountView = mBCountView;
    this.mBGoButton = mBGoButton;
    this.mBIconView = mBIconView;
    this.mBLabelView = mBLabelView;
    this.mBTitleView = mBTitleView;
    this.mBValueView = mBValueView;
    this.mRootView = mRootView;
  }

  @NonNull
  public static LayoutUserVipBenefits2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserVipBenefits2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding library makes
    // for its root, typed as this class.
    return ViewDataBinding.<LayoutUserVipBenefits2Binding>inflateInternal(inflater, R.layout.layout_user_vip_benefits_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserVipBenefits2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserVipBenefits2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout params and is attached
    // nowhere.
    return ViewDataBinding.<LayoutUserVipBenefits2Binding>inflateInternal(inflater, R.layout.layout_user_vip_benefits_2, null, false, component);
  }

  public static LayoutUserVipBenefits2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserVipBenefits2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for a view inflated from this layout id; the cast holds because
    // that id fixes which binding class is made.
    return (LayoutUserVipBenefits2Binding)bind(component, view, R.layout.layout_user_vip_benefits_2);
  }
}
