/*
 * Abstract binding for the msg_item_hi_set_sample layout, exposing three TextViews as final fields
 * (mContentView, mTitleView, mUseView) and no bindable variables. The subclass finds the views and
 * passes them to the constructor, which stores them. An instance comes from one of the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with this layout id, or from bind on
 * a view already inflated from that layout.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.msg.R;

public abstract class MsgItemHiSetSampleBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContentView;

  @NonNull
  public final TextView mTitleView;

  @NonNull
  public final TextView mUseView;

  /**
   * All three parameters are TextViews, so the compiler cannot catch swapped arguments; only the
   * order the subclass uses keeps each field on the right view.
   */
  protected MsgItemHiSetSampleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mContentView, TextView mTitleView, TextView mUseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentView = mContentView;
    this.mTitleView = mTitleView;
    this.mUseView = mUseView;
  }

  @NonNull
  public static MsgItemHiSetSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemHiSetSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemHiSetSampleBinding>inflateInternal(inflater, R.layout.msg_item_hi_set_sample, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemHiSetSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemHiSetSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MsgItemHiSetSampleBinding>inflateInternal(inflater, R.layout.msg_item_hi_set_sample, null, false, component);
  }

  public static MsgItemHiSetSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemHiSetSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps this layout id to a subclass of this type.
    return (MsgItemHiSetSampleBinding)bind(component, view, R.layout.msg_item_hi_set_sample);
  }
}
