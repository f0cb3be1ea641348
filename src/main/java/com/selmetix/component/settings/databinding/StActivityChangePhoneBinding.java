/*
 * Gives typed access to the views of the st_activity_change_phone layout: a title bar, the
 * current-phone text, a PhoneCodeLayout, a phone input, a code field with a countdown, and a
 * confirm text. Subclasses supply the views through the protected constructor. The static inflate
 * and bind methods create or attach an instance for that layout. The overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.selmetix.component.settings.databinding;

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
import com.selmetix.component.settings.R;
import com.selmetix.view.CountdownLayout;
import com.selmetix.view.PhoneInputView;
import com.selmetix.view.TitleBar;

public abstract class StActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final CountdownLayout layoutCountdown;

  @NonNull
  public final PhoneInputView layoutPhoneInput;

  @NonNull
  public final PhoneCodeLayout layoutPhonecode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurPhone;

  @NonNull
  public final TextView tvOk;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The seven views are stored in final fields
   * and are never reassigned.
   */
  protected StActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, CountdownLayout layoutCountdown, PhoneInputView layoutPhoneInput,
      PhoneCodeLayout layoutPhonecode, TitleBar titleBar, TextView tvCurPhone, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.layoutCountdown = layoutCountdown;
    this.layoutPhoneInput = layoutPhoneInput;
    this.layoutPhonecode = layoutPhonecode;
    this.titleBar = titleBar;
    this.tvCurPhone = tvCurPhone;
    this.tvOk = tvOk;
  }

  @NonNull
  public static StActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.st_activity_change_phone against root, attaching the view
    // only when attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<StActivityChangePhoneBinding>inflateInternal(inflater, R.layout.st_activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static StActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and attachToRoot false, so the returned root
    // view is not attached to anything.
    return ViewDataBinding.<StActivityChangePhoneBinding>inflateInternal(inflater, R.layout.st_activity_change_phone, null, false, component);
  }

  @NonNull
  public static StActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from st_activity_change_phone. The cast assumes the
    // binding produced for that layout id is of this type.
    return (StActivityChangePhoneBinding)bind(component, view, R.layout.st_activity_change_phone);
  }
}
