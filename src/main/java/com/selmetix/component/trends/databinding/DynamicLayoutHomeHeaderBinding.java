/*
 * Holds final references to the six ID'd views of the dynamic_layout_home_header layout, including
 * a DotsLoadingView, three ImageViews named iv1 to iv3, a MsgView and a TextView. It supplies
 * static inflate and bind factories for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dynamic_layout_home_header. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.base.widget.tablayout.widget.MsgView;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.v.DotsLoadingView;

public abstract class DynamicLayoutHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DotsLoadingView dotsLoadingView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this, passing each view already cast from its slot; the fields stay
   * fixed after that.
   */
  protected DynamicLayoutHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, DotsLoadingView dotsLoadingView, ImageView iv1, ImageView iv2, ImageView iv3, MsgView rtvMsgTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsLoadingView = dotsLoadingView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DynamicLayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicLayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent during inflation. The inflated view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DynamicLayoutHomeHeaderBinding>inflateInternal(inflater, R.layout.dynamic_layout_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicLayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicLayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller places the root view.
    return ViewDataBinding.<DynamicLayoutHomeHeaderBinding>inflateInternal(inflater, R.layout.dynamic_layout_home_header, null, false, component);
  }

  public static DynamicLayoutHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicLayoutHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view of this layout and casts the base class result to this type.
    return (DynamicLayoutHomeHeaderBinding)bind(component, view, R.layout.dynamic_layout_home_header);
  }
}
