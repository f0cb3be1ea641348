/*
 * Exposes typed references to the views of the fragment_visited_list layout: buttons, linear,
 * frame and constraint layouts, three guidelines, image views, three badge views, text views, a
 * loading indicator, and a refresh layout alongside a recycler. It also declares two bindable
 * variables, a click listener and a RecentlyVisitedViewModel, whose setters are abstract and
 * supplied by a subclass. All inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout. The bind overloads wrap an already inflated view, and the getters return whatever the
 * subclass last stored.
 */
package com.peltaza.component.like.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.ui.widget.MuCenterLoading;
import com.peltaza.component.like.R;
import com.peltaza.component.like.viewmodel.RecentlyVisitedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmetix.view.BadgeView;

/**
 * Abstract, so a subclass does the view lookup, implements the two setters, and decides which
 * variable changes reach the views.
 */
public abstract class FragmentVisitedListBinding extends ViewDataBinding {
  @NonNull
  public final Button btNonet;

  @NonNull
  public final Button btUnlockAll;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout frContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Typed as LinearLayout here, so callers can use it as a container without casting.
   */
  @NonNull
  public final LinearLayout includeEmpty;

  @NonNull
  public final LinearLayout includeTop;

  @NonNull
  public final ConstraintLayout included;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final MuCenterLoading loading;

  /**
   * Despite the m prefix, these badge fields are public final view references fixed in the
   * constructor, not bindable state like mClickListener and mViewModel.
   */
  @NonNull
  public final BadgeView mVisitBadge;

  @NonNull
  public final BadgeView mVisitBadge1;

  @NonNull
  public final BadgeView mVisitBadge2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCenterDown;

  @NonNull
  public final TextView tvCenterUp;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvLeftDown;

  @NonNull
  public final TextView tvLeftUp;

  @NonNull
  public final TextView tvRightDown;

  @NonNull
  public final TextView tvRightUp;

  /**
   * Protected and bindable: a subclass setter writes it, and getClickListener reads it back, null
   * included.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Held for the layout's bindings; getViewModel returns it exactly as stored, possibly null.
   */
  @Bindable
  protected RecentlyVisitedViewModel mViewModel;

  /**
   * Takes every view already cast by a subclass, in parameter order; swapping two arguments of the
   * same type, such as two TextViews, would compile but bind the wrong views.
   */
  protected FragmentVisitedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNonet, Button btUnlockAll, Button btnCommit, Button btnUpgrade,
      ConstraintLayout clTop, FrameLayout frContainer, Guideline guideline, Guideline guideline1,
      Guideline guideline2, LinearLayout includeEmpty, LinearLayout includeTop,
      ConstraintLayout included, ImageView iv, ImageView iv2, ImageView iv3, ImageView iv4,
      ImageView iv5, ImageView iv6, ImageView ivNodata, ImageView ivSex, MuCenterLoading loading,
      BadgeView mVisitBadge, BadgeView mVisitBadge1, BadgeView mVisitBadge2, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, TextView tvCenterDown, TextView tvCenterUp, TextView tvDes,
      TextView tvDes1, TextView tvDes2, TextView tvLeftDown, TextView tvLeftUp, TextView tvRightDown,
      TextView tvRightUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNonet = btNonet;
    this.btUnlockAll = btUnlockAll;
    this.btnCommit = btnCommit;
    this.btnUpgrade = btnUpgrade;
    this.clTop = clTop;
    this.frContainer = frContainer;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.includeEmpty = includeEmpty;
    this.includeTop = includeTop;
    this.included = included;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivNodata = ivNodata;
    this.ivSex = ivSex;
    this.loading = loading;
    this.mVisitBadge = mVisitBadge;
    this.mVisitBadge1 = mVisitBadge1;
    this.mVisitBadge2 = mVisitBadge2;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvCenterDown = tvCenterDown;
    this.tvCenterUp = tvCenterUp;
    this.tvDes = tvDes;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvLeftDown = tvLeftDown;
    this.tvLeftUp = tvLeftUp;
    this.tvRightDown = tvRightDown;
    this.tvRightUp = tvRightUp;
  }

  /**
   * Left to a subclass, which decides how the listener reaches the views; null is accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Left to a subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable RecentlyVisitedViewModel viewModel);

  @Nullable
  public RecentlyVisitedViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentVisitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_visited_list into root according to attachToRoot and returns the binding
    // made for the new views.
    return ViewDataBinding.<FragmentVisitedListBinding>inflateInternal(inflater, R.layout.fragment_visited_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentVisitedListBinding>inflateInternal(inflater, R.layout.fragment_visited_list, null, false, component);
  }

  public static FragmentVisitedListBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id; the cast holds only
    // when view is the root of a fragment_visited_list layout.
    return (FragmentVisitedListBinding)bind(component, view, R.layout.fragment_visited_list);
  }
}
