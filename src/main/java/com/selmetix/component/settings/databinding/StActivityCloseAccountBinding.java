/*
 * Gives typed access to the views of the st_activity_close_account layout: nine radio buttons, the
 * RadioGroup rgReason, a title bar, a title text and a confirm text. A subclass supplies every
 * view through the protected constructor, and the fields keep them for the binding's lifetime. The
 * static inflate and bind methods create or attach an instance for that layout. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * overloads that accept one.
 */
package com.selmetix.component.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.settings.R;
import com.selmetix.view.TitleBar;

public abstract class StActivityCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbReason1;

  @NonNull
  public final RadioButton rbReason2;

  @NonNull
  public final RadioButton rbReason3;

  @NonNull
  public final RadioButton rbReason4;

  @NonNull
  public final RadioButton rbReason5;

  @NonNull
  public final RadioButton rbReason6;

  @NonNull
  public final RadioButton rbReason7;

  @NonNull
  public final RadioButton rbReason8;

  @NonNull
  public final RadioButton rbReason9;

  /**
   * rgReason is a separate field from the nine buttons. Each button and the group are reachable
   * directly without a lookup.
   */
  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. All thirteen views are assigned once to
   * final fields, in the same order as the parameters.
   */
  protected StActivityCloseAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbReason1, RadioButton rbReason2, RadioButton rbReason3,
      RadioButton rbReason4, RadioButton rbReason5, RadioButton rbReason6, RadioButton rbReason7,
      RadioButton rbReason8, RadioButton rbReason9, RadioGroup rgReason, TitleBar titleBar,
      TextView tvCloseTitle, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbReason1 = rbReason1;
    this.rbReason2 = rbReason2;
    this.rbReason3 = rbReason3;
    this.rbReason4 = rbReason4;
    this.rbReason5 = rbReason5;
    this.rbReason6 = rbReason6;
    this.rbReason7 = rbReason7;
    this.rbReason8 = rbReason8;
    this.rbReason9 = rbReason9;
    this.rgReason = rgReason;
    this.titleBar = titleBar;
    this.tvCloseTitle = tvCloseTitle;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static StActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.st_activity_close_account against root, attaching the view
    // only when attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<StActivityCloseAccountBinding>inflateInternal(inflater, R.layout.st_activity_close_account, root, attachToRoot, component);
  }

  @NonNull
  public static StActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives an unattached root
    // view.
    return ViewDataBinding.<StActivityCloseAccountBinding>inflateInternal(inflater, R.layout.st_activity_close_account, null, false, component);
  }

  @NonNull
  public static StActivityCloseAccountBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StActivityCloseAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from st_activity_close_account. The cast assumes the binding
    // returned for that layout id is of this type.
    return (StActivityCloseAccountBinding)bind(component, view, R.layout.st_activity_close_account);
  }
}
