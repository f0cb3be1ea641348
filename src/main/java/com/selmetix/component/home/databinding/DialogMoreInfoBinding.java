/*
 * Holds the typed views and the factory methods for R.layout.dialog_more_info: a TextView
 * btnComplete, an ImageView ivBg and a TextView tvClose. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id. bind returns the binding for a view already
 * inflated from it. Overloads without a component fill in DataBindingUtil's default one.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class DialogMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvClose;

  protected DialogMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnComplete, ImageView ivBg, TextView tvClose) {
    // The views arrive already cast by the subclass, so these assignments rely on the types the
    // layout mapping produced.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.ivBg = ivBg;
    this.tvClose = tvClose;
  }

  @NonNull
  public static DialogMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreInfoBinding>inflateInternal(inflater, R.layout.dialog_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreInfoBinding>inflateInternal(inflater, R.layout.dialog_more_info, null, false, component);
  }

  public static DialogMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoreInfoBinding)bind(component, view, R.layout.dialog_more_info);
  }
}
