/*
 * Holds the three views of activity_dynamic_notice_dialog and builds instances through static
 * inflate and bind factories. Every factory reaches either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_dynamic_notice_dialog. The library then creates the
 * concrete subclass, which passes the located views to the protected constructor. The
 * non-deprecated overloads differ from the deprecated ones only in supplying
 * DataBindingUtil.getDefaultComponent() themselves.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.trends.R;

public abstract class ActivityDynamicNoticeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContentView;

  /**
   * Typed as a TextView rather than a Button, so only the TextView API is available on it.
   */
  @NonNull
  public final TextView mReadButton;

  /**
   * Filled from slot 0 of the mapped array, which makes it the root view of the layout.
   */
  @NonNull
  public final FrameLayout mRootView;

  /**
   * Stores the views exactly as passed in; the component and field count are handled by
   * ViewDataBinding.
   */
  protected ActivityDynamicNoticeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mContentView, TextView mReadButton, FrameLayout mRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentView = mContentView;
    this.mReadButton = mReadButton;
    this.mRootView = mRootView;
  }

  /**
   * When attachToParent is true the inflated root is added to parent; when it is false, parent
   * only provides layout parameters.
   */
  @NonNull
  public static ActivityDynamicNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicNoticeDialogBinding>inflateInternal(inflater, R.layout.activity_dynamic_notice_dialog, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityDynamicNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicNoticeDialogBinding>inflateInternal(inflater, R.layout.activity_dynamic_notice_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicNoticeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDynamicNoticeDialogBinding)bind(component, view, R.layout.activity_dynamic_notice_dialog);
  }

  /**
   * Binds a view already inflated from activity_dynamic_notice_dialog, using the default
   * component.
   */
  @NonNull
  public static ActivityDynamicNoticeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
