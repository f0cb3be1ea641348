/*
 * Abstract binding for lg_activity_find_account_back_change_phone that exposes eight views as
 * public final fields. They are the mOldPhoneCode/mOldPhoneView pair, the mPhoneCode/mPhoneView
 * pair, the mCodeView EditText with its CountdownLayout, the submit TextView and the TitleBar. The
 * static inflate and bind overloads all resolve to the same layout id through ViewDataBinding, and
 * the ones without a component argument pass DataBindingUtil's default.
 */
package com.selmetix.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.base.layout.PhoneCodeLayout;
import com.selmetix.component.login.R;
import com.selmetix.view.CountdownLayout;
import com.selmetix.view.PhoneInputView;
import com.selmetix.view.TitleBar;

public abstract class LgActivityFindAccountBackChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final CountdownLayout mCodeCountDownView;

  @NonNull
  public final EditText mCodeView;

  @NonNull
  public final PhoneCodeLayout mOldPhoneCode;

  @NonNull
  public final PhoneInputView mOldPhoneView;

  @NonNull
  public final PhoneCodeLayout mPhoneCode;

  /**
   * Paired with mPhoneCode, the PhoneCodeLayout in slot 4; these two are separate views from the
   * mOld pair.
   */
  @NonNull
  public final PhoneInputView mPhoneView;

  @NonNull
  public final TextView mSubmitButton;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order; the Impl fills them
   * from slots 7, 6, 2, 3, 4, 5, 8 and 1.
   */
  protected LgActivityFindAccountBackChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, CountdownLayout mCodeCountDownView, EditText mCodeView, PhoneCodeLayout mOldPhoneCode, PhoneInputView mOldPhoneView, PhoneCodeLayout mPhoneCode, PhoneInputView mPhoneView, TextView mSubmitButton, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCodeCountDownView = mCodeCountDownView;
    this.mCodeView = mCodeView;
    this.mOldPhoneCode = mOldPhoneCode;
    this.mOldPhoneView = mOldPhoneView;
    this.mPhoneCode = mPhoneCode;
    this.mPhoneView = mPhoneView;
    this.mSubmitButton = mSubmitButton;
    this.titleBar = titleBar;
  }

  @NonNull
  public static LgActivityFindAccountBackChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating under root with attachToRoot false still borrows root's layout params without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgActivityFindAccountBackChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LgActivityFindAccountBackChangePhoneBinding>inflateInternal(inflater, R.layout.lg_activity_find_account_back_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LgActivityFindAccountBackChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgActivityFindAccountBackChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is detached inflation: a null parent and false, so no layout params come from a parent.
    return ViewDataBinding.<LgActivityFindAccountBackChangePhoneBinding>inflateInternal(inflater, R.layout.lg_activity_find_account_back_change_phone, null, false, component);
  }

  public static LgActivityFindAccountBackChangePhoneBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgActivityFindAccountBackChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result; the view must be this layout's root.
    return (LgActivityFindAccountBackChangePhoneBinding)bind(component, view, R.layout.lg_activity_find_account_back_change_phone);
  }
}
