/*
 * Gives typed access to the close button and the ViewPager2 of the dialog_user_vip_center layout,
 * and creates the binding by inflating that layout or by attaching to a view that is already
 * inflated. The short inflate and bind forms supply DataBindingUtil's default component and
 * forward to the deprecated forms. Those forms call ViewDataBinding with
 * R.layout.dialog_user_vip_center. DialogUserVipCenterBindingImpl finds the two views and passes
 * them through the protected constructor.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.selmetix.component.user.R;

public abstract class DialogUserVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Stores the views the subclass found. _localFieldCount tells the base class how many observable
   * fields to track, and DialogUserVipCenterBindingImpl passes 0.
   */
  protected DialogUserVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mCloseButton, ViewPager2 mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static DialogUserVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<DialogUserVipCenterBinding>inflateInternal(inflater, R.layout.dialog_user_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated view comes back detached and
    // is laid out without parent params.
    return ViewDataBinding.<DialogUserVipCenterBinding>inflateInternal(inflater, R.layout.dialog_user_vip_center, null, false, component);
  }

  public static DialogUserVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view that is already inflated. The cast assumes the
    // view came from dialog_user_vip_center.
    return (DialogUserVipCenterBinding)bind(component, view, R.layout.dialog_user_vip_center);
  }
}
