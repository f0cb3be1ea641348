/*
 * Declares the view fields of the job-authentication fragment layout and the static entry points
 * that create or attach a binding for R.layout.fragment_do_job_auth. The constructor only stores
 * the views a subclass passes in after pulling them from the inflated tree. Every inflate overload
 * ends in inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, so callers get the concrete binding typed as this class. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.widget.LimitedEditText;
import com.selmetix.base.widget.NoFlexibleRecyclerView;
import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public abstract class FragmentDoJobAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCompanyTipView;

  @NonNull
  public final TextView mCompanyTitleView;

  /**
   * The layout element with this id must be a LimitedEditText, because the subclass casts the
   * found view to that type; every other text field here is a plain TextView.
   */
  @NonNull
  public final LimitedEditText mCompanyValueView;

  @NonNull
  public final TextView mJobTitleView;

  @NonNull
  public final TextView mJobValueView;

  @NonNull
  public final TextView mPhotoTipView;

  @NonNull
  public final TextView mPhotoTipView2;

  @NonNull
  public final NoFlexibleRecyclerView mPhotosView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView mSubmitButton;

  @NonNull
  public final LinearLayout mTopLayout;

  @NonNull
  public final TextView mWayTitleView;

  @NonNull
  public final TextView mWayValueView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters are ordered by name, from mCompanyTipView to titleBar, not by position in the
   * layout, so a subclass must pass its views in this order. _localFieldCount is handed straight
   * to ViewDataBinding.
   */
  protected FragmentDoJobAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCompanyTipView, TextView mCompanyTitleView, LimitedEditText mCompanyValueView,
      TextView mJobTitleView, TextView mJobValueView, TextView mPhotoTipView,
      TextView mPhotoTipView2, NoFlexibleRecyclerView mPhotosView, NestedScrollView mScrollView,
      TextView mSubmitButton, LinearLayout mTopLayout, TextView mWayTitleView,
      TextView mWayValueView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCompanyTipView = mCompanyTipView;
    this.mCompanyTitleView = mCompanyTitleView;
    this.mCompanyValueView = mCompanyValueView;
    this.mJobTitleView = mJobTitleView;
    this.mJobValueView = mJobValueView;
    this.mPhotoTipView = mPhotoTipView;
    this.mPhotoTipView2 = mPhotoTipView2;
    this.mPhotosView = mPhotosView;
    this.mScrollView = mScrollView;
    this.mSubmitButton = mSubmitButton;
    this.mTopLayout = mTopLayout;
    this.mWayTitleView = mWayTitleView;
    this.mWayValueView = mWayValueView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentDoJobAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoJobAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as an Object and reaches inflateInternal unchanged together with the
    // fixed layout id.
    return ViewDataBinding.<FragmentDoJobAuthBinding>inflateInternal(inflater, R.layout.fragment_do_job_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoJobAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // This path passes no parent and attachToRoot false, so the returned root view is detached and
    // gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoJobAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach matches the parentless overload above; only the component
    // differs.
    return ViewDataBinding.<FragmentDoJobAuthBinding>inflateInternal(inflater, R.layout.fragment_do_job_auth, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view should come from fragment_do_job_auth, since
   * the result is cast to this class.
   */
  public static FragmentDoJobAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoJobAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast here; a binding of another type would fail this cast.
    return (FragmentDoJobAuthBinding)bind(component, view, R.layout.fragment_do_job_auth);
  }
}
