/*
 * Gives typed handles to seven text buttons of the dialog_user_detail_five_more layout (black,
 * cancel, hide visit, online remind, mPingBiButton, report and share) and offers static factories
 * to inflate that layout or wrap a view already inflated from it. The shorter overloads supply
 * DataBindingUtil's default component and defer to the deprecated overloads, which give the layout
 * id to ViewDataBinding; callers then reach each button through its public final field.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class DialogUserDetailFiveMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBlackButton;

  @NonNull
  public final TextView mCancelButton;

  @NonNull
  public final TextView mHideVisitButton;

  @NonNull
  public final TextView mOnlineRemindButton;

  @NonNull
  public final TextView mPingBiButton;

  @NonNull
  public final TextView mReportButton;

  @NonNull
  public final TextView mShareButton;

  /**
   * Called by subclasses with the seven TextViews already located; the local field count is
   * forwarded so the base class sizes its observer tracking.
   */
  protected DialogUserDetailFiveMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mBlackButton, TextView mCancelButton, TextView mHideVisitButton, TextView mOnlineRemindButton, TextView mPingBiButton, TextView mReportButton, TextView mShareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBlackButton = mBlackButton;
    this.mCancelButton = mCancelButton;
    this.mHideVisitButton = mHideVisitButton;
    this.mOnlineRemindButton = mOnlineRemindButton;
    this.mPingBiButton = mPingBiButton;
    this.mReportButton = mReportButton;
    this.mShareButton = mShareButton;
  }

  @NonNull
  public static DialogUserDetailFiveMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserDetailFiveMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params,
    // and a null root gives none.
    return ViewDataBinding.<DialogUserDetailFiveMoreBinding>inflateInternal(inflater, R.layout.dialog_user_detail_five_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserDetailFiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserDetailFiveMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no container layout params and is not
    // attached.
    return ViewDataBinding.<DialogUserDetailFiveMoreBinding>inflateInternal(inflater, R.layout.dialog_user_detail_five_more, null, false, component);
  }

  public static DialogUserDetailFiveMoreBinding bind(@NonNull View view) {
    // Use this on a view inflated from this layout elsewhere; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserDetailFiveMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's static bind, then casts to this type.
    return (DialogUserDetailFiveMoreBinding)bind(component, view, R.layout.dialog_user_detail_five_more);
  }
}
