/*
 * Typed binding for mu_message_heart_beat that exposes four text views: a description, a minute
 * field, a second field and a divider. The inflate overloads build the view tree from the layout
 * and can attach it to a parent. bind wraps a view that already exists. Overloads without a
 * component fall through to the deprecated ones with DataBindingUtil's default component.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

public abstract class MuMessageHeartBeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView mHbDescView;

  @NonNull
  public final TextView mHbDividerView;

  @NonNull
  public final TextView mHbMinuteView;

  @NonNull
  public final TextView mHbSecondView;

  /**
   * The concrete subclass passes the views already cast. Each final field is set exactly once
   * here.
   */
  protected MuMessageHeartBeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mHbDescView, TextView mHbDividerView, TextView mHbMinuteView, TextView mHbSecondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHbDescView = mHbDescView;
    this.mHbDividerView = mHbDividerView;
    this.mHbMinuteView = mHbMinuteView;
    this.mHbSecondView = mHbSecondView;
  }

  @NonNull
  public static MuMessageHeartBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuMessageHeartBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MuMessageHeartBeatBinding>inflateInternal(inflater, R.layout.mu_message_heart_beat, root, attachToRoot, component);
  }

  @NonNull
  public static MuMessageHeartBeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuMessageHeartBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MuMessageHeartBeatBinding>inflateInternal(inflater, R.layout.mu_message_heart_beat, null, false, component);
  }

  public static MuMessageHeartBeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MuMessageHeartBeatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against mu_message_heart_beat and casts it to this type.
    return (MuMessageHeartBeatBinding)bind(component, view, R.layout.mu_message_heart_beat);
  }
}
