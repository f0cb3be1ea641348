/*
 * An abstract binding for fragment_user_vip_gold that holds each view with an id as a public final
 * field, set once by the constructor. The static inflate overloads create the view tree from that
 * layout id, and the bind overloads wrap a tree that is already inflated. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones that take it. The concrete subclass looks up the views and supplies them in constructor
 * order.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.widget.InnerRecyclerView;
import com.selmetix.component.user.R;
import com.selmetix.view.EaseImageView;

public abstract class FragmentUserVipGoldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final LinearLayout mBenefitsLayout2;

  @NonNull
  public final LinearLayout mBenefitsTitleView;

  @NonNull
  public final TextView mContentView1;

  @NonNull
  public final NestedScrollView mGoldScrollView;

  @NonNull
  public final EaseImageView mHeadView1;

  @NonNull
  public final EaseImageView mHeadView2;

  @NonNull
  public final TextView mLimitedTimeView;

  /**
   * The root view of the layout, which the subclass takes from slot 0 instead of from an id
   * lookup.
   */
  @NonNull
  public final LoadingLayout mLoadingLayout;

  @NonNull
  public final TextView mNameView1;

  @NonNull
  public final TextView mNameView2;

  /**
   * The list of prices, found by the id mPriceListView. Its type comes from the base widget
   * package, not the platform.
   */
  @NonNull
  public final InnerRecyclerView mPriceListView;

  @NonNull
  public final TextView mSubmitButton;

  @NonNull
  public final FrameLayout mTopLayout1;

  @NonNull
  public final RelativeLayout mTopLayout2;

  @NonNull
  public final CheckBox mXieYiView;

  @NonNull
  public final TextView mXieYiView2;

  @NonNull
  public final TextView tvPreferentialDesc;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass shown
   * passes 0. The parameter order must match the cast order in the subclass constructor; each view
   * is assigned to the field of the same name.
   */
  protected FragmentUserVipGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrivilege, LinearLayout mBenefitsLayout2, LinearLayout mBenefitsTitleView,
      TextView mContentView1, NestedScrollView mGoldScrollView, EaseImageView mHeadView1,
      EaseImageView mHeadView2, TextView mLimitedTimeView, LoadingLayout mLoadingLayout,
      TextView mNameView1, TextView mNameView2, InnerRecyclerView mPriceListView,
      TextView mSubmitButton, FrameLayout mTopLayout1, RelativeLayout mTopLayout2,
      CheckBox mXieYiView, TextView mXieYiView2, TextView tvPreferentialDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrivilege = ivPrivilege;
    this.mBenefitsLayout2 = mBenefitsLayout2;
    this.mBenefitsTitleView = mBenefitsTitleView;
    this.mContentView1 = mContentView1;
    this.mGoldScrollView = mGoldScrollView;
    this.mHeadView1 = mHeadView1;
    this.mHeadView2 = mHeadView2;
    this.mLimitedTimeView = mLimitedTimeView;
    this.mLoadingLayout = mLoadingLayout;
    this.mNameView1 = mNameView1;
    this.mNameView2 = mNameView2;
    this.mPriceListView = mPriceListView;
    this.mSubmitButton = mSubmitButton;
    this.mTopLayout1 = mTopLayout1;
    this.mTopLayout2 = mTopLayout2;
    this.mXieYiView = mXieYiView;
    this.mXieYiView2 = mXieYiView2;
    this.tvPreferentialDesc = tvPreferentialDesc;
  }

  @NonNull
  public static FragmentUserVipGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserVipGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, and LayoutInflater drops
    // the root's XML layout params.
    return ViewDataBinding.<FragmentUserVipGoldBinding>inflateInternal(inflater, R.layout.fragment_user_vip_gold, null, false, component);
  }

  @NonNull
  public static FragmentUserVipGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserVipGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null, the root view's layout params are resolved against it whether or not
    // it is attached.
    return ViewDataBinding.<FragmentUserVipGoldBinding>inflateInternal(inflater, R.layout.fragment_user_vip_gold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserVipGoldBinding bind(@NonNull View view) {
    // The view must be the root of fragment_user_vip_gold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserVipGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type; a view inflated from
    // another layout does not give this type.
    return (FragmentUserVipGoldBinding)bind(component, view, R.layout.fragment_user_vip_gold);
  }
}
