/*
 * Exposes the get-code fragment's ten views as typed final fields, among them a phone input view
 * and a title bar. Static inflate overloads build the tree from lg_fragment_get_code, either under
 * a parent or detached, and bind overloads wrap a tree already inflated. Each overload without a
 * component fetches the library default and forwards to its component form.
 */
package com.selmetix.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.login.R;
import com.selmetix.view.PhoneInputView;
import com.selmetix.view.TitleBar;

public abstract class LgFragmentGetCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flAgree;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final PhoneInputView layoutPhoneInput;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final View vLine;

  /**
   * A subclass passes all ten views already located and cast, in the same alphabetical order as
   * the fields. Swapping two same-typed arguments, such as two TextViews, would compile but assign
   * the wrong views.
   */
  protected LgFragmentGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flAgree, ImageView ivAgree, ImageView ivLogo, PhoneInputView layoutPhoneInput,
      TitleBar titleBar, TextView tvAgree, TextView tvCountryCode, TextView tvGetCode,
      TextView tvSlogan, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAgree = flAgree;
    this.ivAgree = ivAgree;
    this.ivLogo = ivLogo;
    this.layoutPhoneInput = layoutPhoneInput;
    this.titleBar = titleBar;
    this.tvAgree = tvAgree;
    this.tvCountryCode = tvCountryCode;
    this.tvGetCode = tvGetCode;
    this.tvSlogan = tvSlogan;
    this.vLine = vLine;
  }

  @NonNull
  public static LgFragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fetches the library's default component, which the nullable component parameter also accepts
    // when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LgFragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<LgFragmentGetCodeBinding>inflateInternal(inflater, R.layout.lg_fragment_get_code, root, attachToRoot, component);
  }

  @NonNull
  public static LgFragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LgFragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree returns detached, and its root's layout params have nothing to resolve
    // against.
    return ViewDataBinding.<LgFragmentGetCodeBinding>inflateInternal(inflater, R.layout.lg_fragment_get_code, null, false, component);
  }

  public static LgFragmentGetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgFragmentGetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: view must be the root of a tree inflated from lg_fragment_get_code, or the
    // cast cannot hold.
    return (LgFragmentGetCodeBinding)bind(component, view, R.layout.lg_fragment_get_code);
  }
}
