/*
 * Gives typed access to the nine views of the user_activity_id_number_auth layout. These are two
 * LinearLayout rows, each holding an EditText for a value, plus title, subtitle, icon, jump and
 * submit views. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view already showing it. The short overloads forward to deprecated ones with
 * DataBindingUtil.getDefaultComponent(). The root container is not exposed as a field.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public abstract class UserActivityIdNumberAuthBinding extends ViewDataBinding {
  /**
   * mIdLayout is the container around mIdValueView; mNameLayout and mNameValueView pair the same
   * way.
   */
  @NonNull
  public final LinearLayout mIdLayout;

  /**
   * A plain EditText, so its text is read and checked by the code that holds this binding.
   */
  @NonNull
  public final EditText mIdValueView;

  /**
   * mJumpButton and mSubmitButton are TextViews used through click listeners, not Button widgets.
   */
  @NonNull
  public final TextView mJumpButton;

  @NonNull
  public final LinearLayout mNameLayout;

  @NonNull
  public final EditText mNameValueView;

  @NonNull
  public final TextView mSubTitleView;

  @NonNull
  public final TextView mSubmitButton;

  @NonNull
  public final ImageView mTitleIconView;

  @NonNull
  public final TextView mTitleView;

  protected UserActivityIdNumberAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mIdLayout, EditText mIdValueView, TextView mJumpButton,
      LinearLayout mNameLayout, EditText mNameValueView, TextView mSubTitleView,
      TextView mSubmitButton, ImageView mTitleIconView, TextView mTitleView) {
    // The base class receives the component, root and observable-field slot count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIdLayout = mIdLayout;
    this.mIdValueView = mIdValueView;
    this.mJumpButton = mJumpButton;
    this.mNameLayout = mNameLayout;
    this.mNameValueView = mNameValueView;
    this.mSubTitleView = mSubTitleView;
    this.mSubmitButton = mSubmitButton;
    this.mTitleIconView = mTitleIconView;
    this.mTitleView = mTitleView;
  }

  @NonNull
  public static UserActivityIdNumberAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityIdNumberAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<UserActivityIdNumberAuthBinding>inflateInternal(inflater, R.layout.user_activity_id_number_auth, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityIdNumberAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityIdNumberAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout params.
    return ViewDataBinding.<UserActivityIdNumberAuthBinding>inflateInternal(inflater, R.layout.user_activity_id_number_auth, null, false, component);
  }

  public static UserActivityIdNumberAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityIdNumberAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed in decides the binding class, so this cast holds for views of this
    // layout.
    return (UserActivityIdNumberAuthBinding)bind(component, view, R.layout.user_activity_id_number_auth);
  }
}
