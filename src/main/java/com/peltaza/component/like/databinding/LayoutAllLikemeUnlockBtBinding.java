/*
 * Typed handle for layout_all_likeme_unlock_bt, which exposes no view fields, so callers reach its
 * content only through getRoot(). The static inflate methods create the view and binding together,
 * and bind wraps a view that already exists. Each overload without a component forwards to the
 * deprecated one with DataBindingUtil's default component.
 */
package com.peltaza.component.like.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltaza.component.like.R;

public abstract class LayoutAllLikemeUnlockBtBinding extends ViewDataBinding {
  /**
   * Protected so only the concrete subclass can build it; the field count is passed straight
   * through.
   */
  protected LayoutAllLikemeUnlockBtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAllLikemeUnlockBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllLikemeUnlockBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAllLikemeUnlockBtBinding>inflateInternal(inflater, R.layout.layout_all_likeme_unlock_bt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAllLikemeUnlockBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllLikemeUnlockBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout params are not resolved.
    return ViewDataBinding.<LayoutAllLikemeUnlockBtBinding>inflateInternal(inflater, R.layout.layout_all_likeme_unlock_bt, null, false, component);
  }

  public static LayoutAllLikemeUnlockBtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAllLikemeUnlockBtBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for a view that already exists.
    return (LayoutAllLikemeUnlockBtBinding)bind(component, view, R.layout.layout_all_likeme_unlock_bt);
  }
}
