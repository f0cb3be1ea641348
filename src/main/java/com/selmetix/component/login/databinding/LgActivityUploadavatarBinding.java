/*
 * Holds the upload-avatar layout's views as typed final fields and offers static ways to obtain an
 * instance. The inflate overloads build the tree from lg_activity_uploadavatar, and the bind
 * overloads wrap a tree that is already inflated. Each overload without a component looks up the
 * library's default component and delegates to its component form. A subclass supplies the views
 * through the protected constructor.
 */
package com.selmetix.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.login.R;
import com.selmetix.view.EaseImageView;
import com.selmetix.view.TitleBar;

public abstract class LgActivityUploadavatarBinding extends ViewDataBinding {
  /**
   * Typed as plain View, unlike the other two add buttons, so callers get only View methods on it.
   */
  @NonNull
  public final View mAddButton1;

  @NonNull
  public final TextView mAddButton2;

  @NonNull
  public final TextView mAddButton3;

  @NonNull
  public final View mAnimView;

  @NonNull
  public final View mAvatarTipView;

  @NonNull
  public final EaseImageView mAvatarView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The views arrive already located and cast, and _localFieldCount tells the base how many
   * observable fields it watches.
   */
  protected LgActivityUploadavatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mAddButton1, TextView mAddButton2, TextView mAddButton3, View mAnimView,
      View mAvatarTipView, EaseImageView mAvatarView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAddButton1 = mAddButton1;
    this.mAddButton2 = mAddButton2;
    this.mAddButton3 = mAddButton3;
    this.mAnimView = mAnimView;
    this.mAvatarTipView = mAvatarTipView;
    this.mAvatarView = mAvatarView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static LgActivityUploadavatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LgActivityUploadavatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LgActivityUploadavatarBinding>inflateInternal(inflater, R.layout.lg_activity_uploadavatar, root, attachToRoot, component);
  }

  @NonNull
  public static LgActivityUploadavatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LgActivityUploadavatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached, and its root's layout params have no parent to
    // resolve against.
    return ViewDataBinding.<LgActivityUploadavatarBinding>inflateInternal(inflater, R.layout.lg_activity_uploadavatar, null, false, component);
  }

  public static LgActivityUploadavatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgActivityUploadavatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Precondition: view must be the root of a tree inflated from lg_activity_uploadavatar, or the
    // cast to this type cannot hold.
    return (LgActivityUploadavatarBinding)bind(component, view, R.layout.lg_activity_uploadavatar);
  }
}
