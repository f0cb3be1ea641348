/*
 * Offers only the factory methods for R.layout.dialog_same_tag_users. The layout exposes no named
 * child views, so the binding carries no fields beyond those ViewDataBinding holds. The inflate
 * overloads without a component pass DataBindingUtil's default one on to inflateInternal, and bind
 * wraps a view already inflated from this layout.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class DialogSameTagUsersBinding extends ViewDataBinding {
  /**
   * With no view arguments, the constructor only forwards the component, the root and the
   * observed-field count.
   */
  protected DialogSameTagUsersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSameTagUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSameTagUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSameTagUsersBinding>inflateInternal(inflater, R.layout.dialog_same_tag_users, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSameTagUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent, so the root is
    // returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSameTagUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSameTagUsersBinding>inflateInternal(inflater, R.layout.dialog_same_tag_users, null, false, component);
  }

  public static DialogSameTagUsersBinding bind(@NonNull View view) {
    // Looks up the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSameTagUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSameTagUsersBinding)bind(component, view, R.layout.dialog_same_tag_users);
  }
}
