/*
 * Exposes the seven views of the activity_boss_video_detail layout as final fields and provides
 * static factories that create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The data binding library therefore chooses the concrete subclass, which
 * locates the views and hands them to the protected constructor. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take the component explicitly.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.widget.VerticalViewPager2;
import com.selmetix.component.trends.R;

public abstract class ActivityBossVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConsult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBossAvatar;

  /**
   * Typed as LinearLayout even though the name starts with rl, so casting it to RelativeLayout
   * would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlConsult;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final VerticalViewPager2 vvp;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding,
   * which uses it to size its table of observed fields.
   */
  protected ActivityBossVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConsult, ImageView ivBack, ImageView ivBossAvatar, LinearLayout rlConsult,
      RelativeLayout root, TextView tvName, VerticalViewPager2 vvp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConsult = btnConsult;
    this.ivBack = ivBack;
    this.ivBossAvatar = ivBossAvatar;
    this.rlConsult = rlConsult;
    this.root = root;
    this.tvName = tvName;
    this.vvp = vvp;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters for the inflated root; with
   * true, the root is also added to parent.
   */
  @NonNull
  public static ActivityBossVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBossVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityBossVideoDetailBinding>inflateInternal(inflater, R.layout.activity_boss_video_detail, parent, attachToParent, component);
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
   * the root is never attached anywhere.
   */
  @NonNull
  public static ActivityBossVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBossVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBossVideoDetailBinding>inflateInternal(inflater, R.layout.activity_boss_video_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBossVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBossVideoDetailBinding)bind(component, view, R.layout.activity_boss_video_detail);
  }

  /**
   * The view is expected to be the root of an activity_boss_video_detail hierarchy inflated
   * without a binding; the default component is supplied.
   */
  @NonNull
  public static ActivityBossVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
