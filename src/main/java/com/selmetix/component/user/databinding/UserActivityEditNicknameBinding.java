/*
 * Gives typed access to the five views of the user_activity_edit_nickname layout: a title bar, a
 * LimitedEditText for the name, a clear image, a tip text and a done text. The inflate overloads
 * create the tree through ViewDataBinding.inflateInternal, and bind attaches to a view that
 * already shows the layout. Every non-deprecated overload forwards to a deprecated one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.widget.LimitedEditText;
import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public abstract class UserActivityEditNicknameBinding extends ViewDataBinding {
  /**
   * etName uses the project's LimitedEditText type, so anything reading it must treat it as that
   * class, not a plain EditText.
   */
  @NonNull
  public final LimitedEditText etName;

  /**
   * ivClear is an ImageView, so clear actions are wired as listeners on the image.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTip;

  protected UserActivityEditNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LimitedEditText etName, ImageView ivClear, TitleBar titleBar,
      TextView tvDone, TextView tvTip) {
    // Hands the component, root and listener-slot count to the base class before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivClear = ivClear;
    this.titleBar = titleBar;
    this.tvDone = tvDone;
    this.tvTip = tvTip;
  }

  @NonNull
  public static UserActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the root to a parent up to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the nickname layout and returns its binding, cast to this type.
    return ViewDataBinding.<UserActivityEditNicknameBinding>inflateInternal(inflater, R.layout.user_activity_edit_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created without parent layout params.
    return ViewDataBinding.<UserActivityEditNicknameBinding>inflateInternal(inflater, R.layout.user_activity_edit_nickname, null, false, component);
  }

  public static UserActivityEditNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityEditNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the layout id makes the
    // cast valid.
    return (UserActivityEditNicknameBinding)bind(component, view, R.layout.user_activity_edit_nickname);
  }
}
