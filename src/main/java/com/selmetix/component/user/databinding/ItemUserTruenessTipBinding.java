/*
 * Abstract binding for the trueness tip item layout, which exposes no child views; the constructor
 * only forwards the component, the root and the observable-field count. Each inflate overload ends
 * in inflateInternal with item_user_trueness_tip. Each bind overload looks up the binding for a
 * view already inflated from that layout. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.user.R;

public abstract class ItemUserTruenessTipBinding extends ViewDataBinding {
  protected ItemUserTruenessTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUserTruenessTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTruenessTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserTruenessTipBinding>inflateInternal(inflater, R.layout.item_user_trueness_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserTruenessTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTruenessTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout_ attributes are not applied, so the caller
    // supplies params when it adds the view.
    return ViewDataBinding.<ItemUserTruenessTipBinding>inflateInternal(inflater, R.layout.item_user_trueness_tip, null, false, component);
  }

  public static ItemUserTruenessTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserTruenessTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_user_trueness_tip, which is the id passed to the
    // lookup.
    return (ItemUserTruenessTipBinding)bind(component, view, R.layout.item_user_trueness_tip);
  }
}
