/*
 * Holds typed references to six views of the layout_home_float_control layout: an
 * AppCompatImageView, a LinearLayout, an ImageView, a ViewPager2 and two TextViews. Static
 * factories either inflate that layout or bind to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil's default component to its counterpart, and
 * the counterparts give the layout id to ViewDataBinding, which creates the concrete binding and
 * calls the protected constructor. The fields are final and assigned once, so callers can keep
 * them for as long as the binding lives.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selmetix.component.home.R;

public abstract class LayoutHomeFloatControlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mFcArrow;

  @NonNull
  public final LinearLayout mFcCenterLayout;

  @NonNull
  public final ImageView mFcIconView1;

  @NonNull
  public final ViewPager2 mFcSmallLayout;

  @NonNull
  public final TextView mFcSubTitleView;

  @NonNull
  public final TextView mFcTitleView;

  /**
   * The parameter order is the order in which the subclass passes its cast bindings; the local
   * field count goes unchanged to ViewDataBinding.
   */
  protected LayoutHomeFloatControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView mFcArrow, LinearLayout mFcCenterLayout,
      ImageView mFcIconView1, ViewPager2 mFcSmallLayout, TextView mFcSubTitleView,
      TextView mFcTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFcArrow = mFcArrow;
    this.mFcCenterLayout = mFcCenterLayout;
    this.mFcIconView1 = mFcIconView1;
    this.mFcSmallLayout = mFcSmallLayout;
    this.mFcSubTitleView = mFcSubTitleView;
    this.mFcTitleView = mFcTitleView;
  }

  @NonNull
  public static LayoutHomeFloatControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path reaches one of the two calls that carry the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeFloatControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the new view is returned
    // unattached.
    return ViewDataBinding.<LayoutHomeFloatControlBinding>inflateInternal(inflater, R.layout.layout_home_float_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeFloatControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeFloatControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root layout params are not resolved against any parent.
    return ViewDataBinding.<LayoutHomeFloatControlBinding>inflateInternal(inflater, R.layout.layout_home_float_control, null, false, component);
  }

  public static LayoutHomeFloatControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeFloatControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_home_float_control, because the
    // layout id selects which binding is built.
    return (LayoutHomeFloatControlBinding)bind(component, view, R.layout.layout_home_float_control);
  }
}
