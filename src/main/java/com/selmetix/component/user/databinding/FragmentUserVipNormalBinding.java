/*
 * Holds typed references to the views of the fragment_user_vip_normal layout and provides static
 * factories that produce them. Each inflate overload without a component forwards to the one that
 * takes a component, passing DataBindingUtil's default component. Those overloads call
 * inflateInternal with this layout's id. bind does the same lookup for a view that is already
 * inflated. The constructor only stores the seventeen view references a subclass finds in the view
 * tree, and each field is final and set once.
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

public abstract class FragmentUserVipNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final LinearLayout mBenefitsLayout2;

  @NonNull
  public final EaseImageView mHeadView1;

  @NonNull
  public final EaseImageView mHeadView2;

  @NonNull
  public final TextView mLimitedTimeView;

  /**
   * Root view of the layout: the subclass fills it from slot 0 of its mapped array, the slot
   * reserved for the root.
   */
  @NonNull
  public final LoadingLayout mLoadingLayout;

  @NonNull
  public final TextView mNameView1;

  @NonNull
  public final TextView mNameView2;

  @NonNull
  public final NestedScrollView mNormalScrollView;

  @NonNull
  public final InnerRecyclerView mPriceListView;

  @NonNull
  public final TextView mSubmitButton;

  @NonNull
  public final FrameLayout mTopLayout1;

  @NonNull
  public final RelativeLayout mTopLayout2;

  @NonNull
  public final TextView mUpdateButton;

  @NonNull
  public final CheckBox mXieYiView;

  @NonNull
  public final TextView mXieYiView2;

  @NonNull
  public final TextView tvPreferentialDesc;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. The views arrive already cast and in field order, even though the subclass reads
   * them from a differently ordered array.
   */
  protected FragmentUserVipNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrivilege, LinearLayout mBenefitsLayout2, EaseImageView mHeadView1,
      EaseImageView mHeadView2, TextView mLimitedTimeView, LoadingLayout mLoadingLayout,
      TextView mNameView1, TextView mNameView2, NestedScrollView mNormalScrollView,
      InnerRecyclerView mPriceListView, TextView mSubmitButton, FrameLayout mTopLayout1,
      RelativeLayout mTopLayout2, TextView mUpdateButton, CheckBox mXieYiView, TextView mXieYiView2,
      TextView tvPreferentialDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrivilege = ivPrivilege;
    this.mBenefitsLayout2 = mBenefitsLayout2;
    this.mHeadView1 = mHeadView1;
    this.mHeadView2 = mHeadView2;
    this.mLimitedTimeView = mLimitedTimeView;
    this.mLoadingLayout = mLoadingLayout;
    this.mNameView1 = mNameView1;
    this.mNameView2 = mNameView2;
    this.mNormalScrollView = mNormalScrollView;
    this.mPriceListView = mPriceListView;
    this.mSubmitButton = mSubmitButton;
    this.mTopLayout1 = mTopLayout1;
    this.mTopLayout2 = mTopLayout2;
    this.mUpdateButton = mUpdateButton;
    this.mXieYiView = mXieYiView;
    this.mXieYiView2 = mXieYiView2;
    this.tvPreferentialDesc = tvPreferentialDesc;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only lends layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentUserVipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserVipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal returns. A non-null component lets a
    // DataBindingComponent supply binding adapters.
    return ViewDataBinding.<FragmentUserVipNormalBinding>inflateInternal(inflater, R.layout.fragment_user_vip_normal, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static FragmentUserVipNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserVipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserVipNormalBinding>inflateInternal(inflater, R.layout.fragment_user_vip_normal, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_user_vip_normal; it uses the default
   * component.
   */
  public static FragmentUserVipNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserVipNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, and the cast assumes the view came from
    // this layout.
    return (FragmentUserVipNormalBinding)bind(component, view, R.layout.fragment_user_vip_normal);
  }
}
