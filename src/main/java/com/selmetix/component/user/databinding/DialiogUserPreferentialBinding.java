/*
 * Binds the dialiog_user_preferential layout without exposing any child view. The only view
 * reachable is the root, through the base class. The inflate overloads create the tree from that
 * layout, and bind wraps an existing one. Either way, ViewDataBinding supplies the concrete
 * subclass.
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

public abstract class DialiogUserPreferentialBinding extends ViewDataBinding {
  /**
   * No view arguments exist, so the constructor only forwards the component, root and local field
   * count.
   */
  protected DialiogUserPreferentialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialiogUserPreferentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. Whether the new tree joins root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialiogUserPreferentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate ends in inflateInternal with R.layout.dialiog_user_preferential.
    return ViewDataBinding.<DialiogUserPreferentialBinding>inflateInternal(inflater, R.layout.dialiog_user_preferential, root, attachToRoot, component);
  }

  @NonNull
  public static DialiogUserPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the caller must attach the root it gets back.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialiogUserPreferentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialiogUserPreferentialBinding>inflateInternal(inflater, R.layout.dialiog_user_preferential, null, false, component);
  }

  public static DialiogUserPreferentialBinding bind(@NonNull View view) {
    // Binds a tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialiogUserPreferentialBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only if view is the root of a dialiog_user_preferential tree. Otherwise the lookup by
    // layout id yields a different class, or none, and the cast fails.
    return (DialiogUserPreferentialBinding)bind(component, view, R.layout.dialiog_user_preferential);
  }
}
