/*
 * Gives typed access to msg_layout_vip_try through one public ImageButton field, which the
 * subclass fixes in this constructor. The static inflate and bind overloads are the ways to obtain
 * a binding. Each non-deprecated overload passes DataBindingUtil's default component to its
 * deprecated twin. That twin calls ViewDataBinding.inflateInternal or bind with the layout id and
 * returns the result typed as this class.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.R;

public abstract class MsgLayoutVipTryBinding extends ViewDataBinding {
  /**
   * The field is final and non-null, so it is set once from the subclass constructor and never
   * reassigned.
   */
  @NonNull
  public final ImageButton m0TryVipClose;

  protected MsgLayoutVipTryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton m0TryVipClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.m0TryVipClose = m0TryVipClose;
  }

  @NonNull
  public static MsgLayoutVipTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. The binding is returned in
    // either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgLayoutVipTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the matching binding subclass, typed
    // through the explicit type argument.
    return ViewDataBinding.<MsgLayoutVipTryBinding>inflateInternal(inflater, R.layout.msg_layout_vip_try, root, attachToRoot, component);
  }

  @NonNull
  public static MsgLayoutVipTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgLayoutVipTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and no parent layout params apply.
    return ViewDataBinding.<MsgLayoutVipTryBinding>inflateInternal(inflater, R.layout.msg_layout_vip_try, null, false, component);
  }

  public static MsgLayoutVipTryBinding bind(@NonNull View view) {
    // This is the same as the deprecated overload, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgLayoutVipTryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is msg_layout_vip_try, because bind picks the
    // binding class from that id.
    return (MsgLayoutVipTryBinding)bind(component, view, R.layout.msg_layout_vip_try);
  }
}
