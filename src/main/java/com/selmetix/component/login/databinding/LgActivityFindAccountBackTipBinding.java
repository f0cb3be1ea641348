/*
 * Abstract binding for lg_activity_find_account_back_tip that exposes just the submit TextView and
 * the TitleBar. Each static factory reaches ViewDataBinding.inflateInternal or bind with this
 * layout id. Overloads without a component fill in DataBindingUtil's default, and the
 * component-taking ones are marked deprecated.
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
import com.selmetix.view.TitleBar;

public abstract class LgActivityFindAccountBackTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView mSubmitButton;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The Impl passes 0 local fields, slot 2 as mSubmitButton and slot 1 as titleBar.
   */
  protected LgActivityFindAccountBackTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mSubmitButton, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSubmitButton = mSubmitButton;
    this.titleBar = titleBar;
  }

  @NonNull
  public static LgActivityFindAccountBackTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgActivityFindAccountBackTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LgActivityFindAccountBackTipBinding>inflateInternal(inflater, R.layout.lg_activity_find_account_back_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LgActivityFindAccountBackTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgActivityFindAccountBackTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With neither a parent nor attach, the view is returned detached.
    return ViewDataBinding.<LgActivityFindAccountBackTipBinding>inflateInternal(inflater, R.layout.lg_activity_find_account_back_tip, null, false, component);
  }

  public static LgActivityFindAccountBackTipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from lg_activity_find_account_back_tip.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgActivityFindAccountBackTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result to this type.
    return (LgActivityFindAccountBackTipBinding)bind(component, view, R.layout.lg_activity_find_account_back_tip);
  }
}
