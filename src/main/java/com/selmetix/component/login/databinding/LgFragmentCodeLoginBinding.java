/*
 * Exposes the code-login fragment's views as typed final fields: a countdown layout, a phone-code
 * view, a title bar and a phone text view. Static inflate overloads build the tree from
 * lg_fragment_code_login under a parent or detached, and bind overloads wrap one already inflated.
 * Each form without a component fetches the library default and forwards.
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
import com.selmetix.view.CountdownLayout;
import com.selmetix.view.PhoneCode;
import com.selmetix.view.TitleBar;

public abstract class LgFragmentCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final CountdownLayout layoutCountdown;

  @NonNull
  public final PhoneCode layoutPhoneCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPhone;

  /**
   * A subclass passes the four views already located and cast, in field order.
   */
  protected LgFragmentCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownLayout layoutCountdown, PhoneCode layoutPhoneCode, TitleBar titleBar,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCountdown = layoutCountdown;
    this.layoutPhoneCode = layoutPhoneCode;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static LgFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the @Nullable component parameter accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LgFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only shapes the layout
    // params.
    return ViewDataBinding.<LgFragmentCodeLoginBinding>inflateInternal(inflater, R.layout.lg_fragment_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static LgFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LgFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LgFragmentCodeLoginBinding>inflateInternal(inflater, R.layout.lg_fragment_code_login, null, false, component);
  }

  public static LgFragmentCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgFragmentCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from lg_fragment_code_login for this cast to
    // hold.
    return (LgFragmentCodeLoginBinding)bind(component, view, R.layout.lg_fragment_code_login);
  }
}
