/*
 * Holds typed references to the views of the base_fragment_buy_yue_package layout. These include a
 * title bar, a scroll container, two recycler lists, a carousel pager, left and right avatar
 * images with frames, several images and text views, and a switch-text animation layout. The
 * binding only exposes these views and sets no adapters, listeners or text. The fields are final
 * and assigned once in the constructor, which a generated subclass calls with the views it looks
 * up in the layout. Creation goes through the inflate and bind overloads, and the short forms fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.selmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.ObservableNestedScrollView;
import com.selmetix.base.R;
import com.selmetix.base.layout.SwitchTextAnimationLayout;
import com.selmetix.view.CarouselViewPager;
import com.selmetix.view.EaseImageView;
import com.selmetix.view.TitleBar;

public abstract class BaseFragmentBuyYuePackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarFrameLeft;

  @NonNull
  public final ImageView ivAvatarFrameRight;

  /**
   * The avatar views are typed as EaseImageView rather than ImageView, so that class's own methods
   * can be called without a cast.
   */
  @NonNull
  public final EaseImageView ivAvatarLeft;

  @NonNull
  public final EaseImageView ivAvatarRight;

  @NonNull
  public final ImageView ivFuWu1;

  @NonNull
  public final ImageView ivFuWu2;

  @NonNull
  public final ImageView ivFuWu3;

  @NonNull
  public final ImageView ivZiXunBtn;

  /**
   * Typed as SwitchTextAnimationLayout from com.selmetix.base.layout, so its own methods are
   * reachable directly from the binding.
   */
  @NonNull
  public final SwitchTextAnimationLayout layoutSwitchText;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLineLayout;

  @NonNull
  public final LinearLayout llPayUcoin;

  @NonNull
  public final LinearLayout llQianxian;

  /**
   * Typed as the pull-to-refresh library's ObservableNestedScrollView, so its own methods need no
   * cast.
   */
  @NonNull
  public final ObservableNestedScrollView osv;

  /**
   * Neither RecyclerView gets a layout manager or adapter here. Both must be set up by the code
   * that holds the binding before they can show any items.
   */
  @NonNull
  public final RecyclerView rlvRecomend;

  @NonNull
  public final RecyclerView rvPkg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBottomRmb;

  @NonNull
  public final TextView tvBottomUcoin;

  @NonNull
  public final TextView tvPayRmb;

  @NonNull
  public final TextView tvPayUcoin;

  @NonNull
  public final TextView tvPayUcoinToRmb;

  @NonNull
  public final TextView tvQianxian;

  @NonNull
  public final TextView tvQianxianCount;

  @NonNull
  public final TextView tvUcoin;

  /**
   * Typed as plain View, so only View methods are available unless the code using it casts.
   */
  @NonNull
  public final View viewTaXieyi;

  @NonNull
  public final CarouselViewPager viewpager;

  /**
   * The 27 view arguments are matched to fields by position only. For example, nine TextViews run
   * in a row, from tvBottomRmb through tvUcoin. Swapping tvPayRmb and tvPayUcoin in a subclass
   * call would compile, but each field would then hold the other view.
   */
  protected BaseFragmentBuyYuePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatarFrameLeft, ImageView ivAvatarFrameRight,
      EaseImageView ivAvatarLeft, EaseImageView ivAvatarRight, ImageView ivFuWu1, ImageView ivFuWu2,
      ImageView ivFuWu3, ImageView ivZiXunBtn, SwitchTextAnimationLayout layoutSwitchText,
      LinearLayout llBottom, LinearLayout llLineLayout, LinearLayout llPayUcoin,
      LinearLayout llQianxian, ObservableNestedScrollView osv, RecyclerView rlvRecomend,
      RecyclerView rvPkg, TitleBar titleBar, TextView tvBottomRmb, TextView tvBottomUcoin,
      TextView tvPayRmb, TextView tvPayUcoin, TextView tvPayUcoinToRmb, TextView tvQianxian,
      TextView tvQianxianCount, TextView tvUcoin, View viewTaXieyi, CarouselViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarFrameLeft = ivAvatarFrameLeft;
    this.ivAvatarFrameRight = ivAvatarFrameRight;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivFuWu1 = ivFuWu1;
    this.ivFuWu2 = ivFuWu2;
    this.ivFuWu3 = ivFuWu3;
    this.ivZiXunBtn = ivZiXunBtn;
    this.layoutSwitchText = layoutSwitchText;
    this.llBottom = llBottom;
    this.llLineLayout = llLineLayout;
    this.llPayUcoin = llPayUcoin;
    this.llQianxian = llQianxian;
    this.osv = osv;
    this.rlvRecomend = rlvRecomend;
    this.rvPkg = rvPkg;
    this.titleBar = titleBar;
    this.tvBottomRmb = tvBottomRmb;
    this.tvBottomUcoin = tvBottomUcoin;
    this.tvPayRmb = tvPayRmb;
    this.tvPayUcoin = tvPayUcoin;
    this.tvPayUcoinToRmb = tvPayUcoinToRmb;
    this.tvQianxian = tvQianxian;
    this.tvQianxianCount = tvQianxianCount;
    this.tvUcoin = tvUcoin;
    this.viewTaXieyi = viewTaXieyi;
    this.viewpager = viewpager;
  }

  @NonNull
  public static BaseFragmentBuyYuePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentBuyYuePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id R.layout.base_fragment_buy_yue_package and the caller's root and
    // attachToRoot straight to inflateInternal. With attachToRoot set to true, the new view is
    // added to root as part of inflation.
    return ViewDataBinding.<BaseFragmentBuyYuePackageBinding>inflateInternal(inflater, R.layout.base_fragment_buy_yue_package, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentBuyYuePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentBuyYuePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentBuyYuePackageBinding>inflateInternal(inflater, R.layout.base_fragment_buy_yue_package, null, false, component);
  }

  public static BaseFragmentBuyYuePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentBuyYuePackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from base_fragment_buy_yue_package. The library result is cast from
    // ViewDataBinding to this type.
    return (BaseFragmentBuyYuePackageBinding)bind(component, view, R.layout.base_fragment_buy_yue_package);
  }
}
