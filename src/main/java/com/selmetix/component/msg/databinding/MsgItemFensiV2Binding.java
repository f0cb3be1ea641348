/*
 * Abstract binding for the msg_item_fensi_v2 layout. It exposes six child views as final fields:
 * ivAvatar, the TextViews tvName, tvAuth and tvInfo, and the LinearLayouts layoutInfoReal and
 * layoutInfoPlaceholder. The constructor sets them once from the views the subclass locates, so
 * callers can read them as soon as inflate or bind returns. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.msg_item_fensi_v2, and the overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.msg.R;

public abstract class MsgItemFensiV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutInfoPlaceholder;

  @NonNull
  public final LinearLayout layoutInfoReal;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Views are passed by position. Swapping two arguments of the same type, such as tvAuth and
   * tvInfo, would still compile but would put the wrong view in each field.
   */
  protected MsgItemFensiV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, LinearLayout layoutInfoPlaceholder, LinearLayout layoutInfoReal, TextView tvAuth, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutInfoPlaceholder = layoutInfoPlaceholder;
    this.layoutInfoReal = layoutInfoReal;
    this.tvAuth = tvAuth;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static MsgItemFensiV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemFensiV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemFensiV2Binding>inflateInternal(inflater, R.layout.msg_item_fensi_v2, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemFensiV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemFensiV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.<MsgItemFensiV2Binding>inflateInternal(inflater, R.layout.msg_item_fensi_v2, null, false, component);
  }

  public static MsgItemFensiV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemFensiV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MsgItemFensiV2Binding)bind(component, view, R.layout.msg_item_fensi_v2);
  }
}
