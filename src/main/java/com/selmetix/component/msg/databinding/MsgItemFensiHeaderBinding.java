/*
 * Abstract binding type for the msg_item_fensi_header layout, which exposes no child views and no
 * bindable variables. An instance comes either from one of the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view already inflated
 * from the layout. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.msg.R;

public abstract class MsgItemFensiHeaderBinding extends ViewDataBinding {
  protected MsgItemFensiHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MsgItemFensiHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemFensiHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemFensiHeaderBinding>inflateInternal(inflater, R.layout.msg_item_fensi_header, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemFensiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemFensiHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller has to add
    // it to a parent.
    return ViewDataBinding.<MsgItemFensiHeaderBinding>inflateInternal(inflater, R.layout.msg_item_fensi_header, null, false, component);
  }

  public static MsgItemFensiHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemFensiHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgItemFensiHeaderBinding)bind(component, view, R.layout.msg_item_fensi_header);
  }
}
