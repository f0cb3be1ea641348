/*
 * Holds direct references to the eight views of the like_fragment layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind overload without a component argument forwards to its deprecated sibling with
 * DataBindingUtil.getDefaultComponent(). All creation paths therefore end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.like_fragment. The view
 * fields are final and are set once by the protected constructor, which a concrete subclass calls
 * after it has located each view.
 */
package com.peltaza.component.like.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.peltaza.component.like.R;
import com.selmetix.view.BadgeView;

public abstract class LikeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final BadgeView mLeftVisitBadge;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final BadgeView mVisitBadge;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvThird;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive
   * already found, so this constructor only stores them, in parameter order.
   */
  protected LikeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, LinearLayout llAll, BadgeView mLeftVisitBadge, ViewPager mViewPager,
      BadgeView mVisitBadge, TextView tvLeft, TextView tvRight, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.llAll = llAll;
    this.mLeftVisitBadge = mLeftVisitBadge;
    this.mViewPager = mViewPager;
    this.mVisitBadge = mVisitBadge;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvThird = tvThird;
  }

  @NonNull
  public static LikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, and the
    // caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LikeFragmentBinding>inflateInternal(inflater, R.layout.like_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LikeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root view whose layout attributes have no
    // parent to resolve against, so the caller must add it to a container.
    return ViewDataBinding.<LikeFragmentBinding>inflateInternal(inflater, R.layout.like_fragment, null, false, component);
  }

  public static LikeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves view against R.layout.like_fragment and returns a plain
    // ViewDataBinding, hence the cast.
    return (LikeFragmentBinding)bind(component, view, R.layout.like_fragment);
  }
}
