/*
 * Holds typed references to twelve views of activity_user_detail_five_container and provides
 * factories that inflate that layout or attach to an existing root. The views are a fragment
 * container, a LoadingLayout, a toolbar with a title, back button and mask view, a
 * UserDetailFiveTipLayout, and a LinearLayout bottom bar beside chat, like, love and second
 * super-like ImageButtons. Every factory passes the same layout id to ViewDataBinding, which
 * selects the subclass that builds the instance. That subclass sets each final field once through
 * the protected constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.component.home.R;
import com.selmetix.component.home.widget.UserDetailFiveTipLayout;

public abstract class ActivityUserDetailFiveContainerBinding extends ViewDataBinding {
  /**
   * The FrameLayout into which callers place the detail fragment.
   */
  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final LoadingLayout layoutLoading;

  @NonNull
  public final ImageButton mBackButton;

  @NonNull
  public final LinearLayout mBottomBar;

  @NonNull
  public final ImageButton mChatButton;

  @NonNull
  public final ImageButton mLikeButton;

  @NonNull
  public final ImageButton mLoveButton;

  @NonNull
  public final UserDetailFiveTipLayout mMatchTipLayout;

  @NonNull
  public final ImageButton mSuperLikeButton2;

  @NonNull
  public final TextView mTitleView;

  @NonNull
  public final RelativeLayout mToolBar;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View mToolBarMask;

  /**
   * Fields are assigned once, in parameter order. Five ImageButton parameters sit close together,
   * so a subclass that swaps two of them still compiles but wires the wrong buttons.
   */
  protected ActivityUserDetailFiveContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragmentContainer, LoadingLayout layoutLoading,
      ImageButton mBackButton, LinearLayout mBottomBar, ImageButton mChatButton,
      ImageButton mLikeButton, ImageButton mLoveButton, UserDetailFiveTipLayout mMatchTipLayout,
      ImageButton mSuperLikeButton2, TextView mTitleView, RelativeLayout mToolBar,
      View mToolBarMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
    this.layoutLoading = layoutLoading;
    this.mBackButton = mBackButton;
    this.mBottomBar = mBottomBar;
    this.mChatButton = mChatButton;
    this.mLikeButton = mLikeButton;
    this.mLoveButton = mLoveButton;
    this.mMatchTipLayout = mMatchTipLayout;
    this.mSuperLikeButton2 = mSuperLikeButton2;
    this.mTitleView = mTitleView;
    this.mToolBar = mToolBar;
    this.mToolBarMask = mToolBarMask;
  }

  @NonNull
  public static ActivityUserDetailFiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailFiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root and the binding wraps the added child.
    // With false, root only supplies layout params for the root element.
    return ViewDataBinding.<ActivityUserDetailFiveContainerBinding>inflateInternal(inflater, R.layout.activity_user_detail_five_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailFiveContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailFiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and its root layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityUserDetailFiveContainerBinding>inflateInternal(inflater, R.layout.activity_user_detail_five_container, null, false, component);
  }

  public static ActivityUserDetailFiveContainerBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailFiveContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_user_detail_five_container, since the
    // library chooses the binding class from that layout id.
    return (ActivityUserDetailFiveContainerBinding)bind(component, view, R.layout.activity_user_detail_five_container);
  }
}
