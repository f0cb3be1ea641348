/*
 * Declares the fields of the user fragment layout, R.layout.fragment_user_three, and the static
 * ways to create or attach a binding for it. Four fields are views. Three fields (mBottomLayout,
 * mButtonsLayout, mHeaderLayout) are typed as the LayoutMe binding classes, so their contents are
 * reached through those objects. The constructor only stores what a subclass passes in. The
 * inflate and bind overloads end in inflateInternal or ViewDataBinding.bind with this layout id,
 * and overloads without a component use DataBindingUtil's default component.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.widget.WidthRatioFrameLayout;
import com.selmetix.component.user.R;
import com.selmetix.component.user.layout.UserAvatarAndIdLayout;
import com.selmetix.view.CarouselCircleViewPager;

public abstract class FragmentUserThreeBinding extends ViewDataBinding {
  @NonNull
  public final CarouselCircleViewPager carouselViewpager;

  @NonNull
  public final LoadingLayout layoutLoading;

  @NonNull
  public final UserAvatarAndIdLayout layoutUserAvatarAndId;

  /**
   * This field holds a LayoutMeMoreBinding object, not a view, and callers go through it to reach
   * the views it exposes.
   */
  @NonNull
  public final LayoutMeMoreBinding mBottomLayout;

  @NonNull
  public final LayoutMeValueBinding mButtonsLayout;

  @NonNull
  public final LayoutMeHeaderBinding mHeaderLayout;

  @NonNull
  public final WidthRatioFrameLayout rlBanner;

  /**
   * Parameters run in name order, from carouselViewpager to rlBanner, with the three binding-typed
   * ones mixed in by name; a subclass must pass its values in this order. _localFieldCount is
   * forwarded to ViewDataBinding.
   */
  protected FragmentUserThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarouselCircleViewPager carouselViewpager, LoadingLayout layoutLoading,
      UserAvatarAndIdLayout layoutUserAvatarAndId, LayoutMeMoreBinding mBottomLayout,
      LayoutMeValueBinding mButtonsLayout, LayoutMeHeaderBinding mHeaderLayout,
      WidthRatioFrameLayout rlBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselViewpager = carouselViewpager;
    this.layoutLoading = layoutLoading;
    this.layoutUserAvatarAndId = layoutUserAvatarAndId;
    this.mBottomLayout = mBottomLayout;
    this.mButtonsLayout = mButtonsLayout;
    this.mHeaderLayout = mHeaderLayout;
    this.rlBanner = rlBanner;
  }

  @NonNull
  public static FragmentUserThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserThreeBinding>inflateInternal(inflater, R.layout.fragment_user_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same null root and no-attach inflation as above, using the component the caller supplies.
    return ViewDataBinding.<FragmentUserThreeBinding>inflateInternal(inflater, R.layout.fragment_user_three, null, false, component);
  }

  /**
   * Binds an already inflated view, which should come from fragment_user_three since the result is
   * cast to this class.
   */
  public static FragmentUserThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of bind is narrowed here; a binding of another class would make this cast
    // fail.
    return (FragmentUserThreeBinding)bind(component, view, R.layout.fragment_user_three);
  }
}
