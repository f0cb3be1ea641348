/*
 * Abstract binding for the msg_dialog_complete_data layout, exposing six of its views as public
 * final fields that a concrete subclass fills in from the inflated tree. Callers get an instance
 * either by inflating the layout through one of the inflate overloads or by attaching to an
 * already inflated root through bind. Every path ends in a ViewDataBinding helper keyed on the
 * same layout resource. The overloads without a component argument substitute DataBindingUtil's
 * default component.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.component.msg.R;

public abstract class MsgDialogCompleteDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LoadingLayout layoutLoading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Fields are assigned only here, so the view references stay fixed for the life of the binding;
   * _localFieldCount is passed through to the base class unchanged.
   */
  protected MsgDialogCompleteDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivProgress, LoadingLayout layoutLoading, RecyclerView rv,
      TextView tvNum, View viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivProgress = ivProgress;
    this.layoutLoading = layoutLoading;
    this.rv = rv;
    this.tvNum = tvNum;
    this.viewPlaceholder = viewPlaceholder;
  }

  @NonNull
  public static MsgDialogCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing a null parent with attachToRoot false inflates a detached tree whose root layout
    // parameters are not resolved against any container.
    return (MsgDialogCompleteDataBinding)ViewDataBinding.<MsgDialogCompleteDataBinding>inflateInternal(inflater, R.layout.msg_dialog_complete_data, null, false, _bindingComponent);
  }

  @NonNull
  public static MsgDialogCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (MsgDialogCompleteDataBinding)ViewDataBinding.<MsgDialogCompleteDataBinding>inflateInternal(inflater, R.layout.msg_dialog_complete_data, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static MsgDialogCompleteDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogCompleteDataBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view is expected to be the root of a tree inflated from msg_dialog_complete_data, since
    // the lookup is keyed on that layout resource.
    return (MsgDialogCompleteDataBinding)bind(_bindingComponent, view, R.layout.msg_dialog_complete_data);
  }
}
