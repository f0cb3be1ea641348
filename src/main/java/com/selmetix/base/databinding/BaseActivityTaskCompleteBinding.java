/*
 * Exposes the views of the base_activity_task_complete layout as non-null final fields and builds
 * the binding by inflating that layout or by binding an existing view. The overloads without a
 * component fill it in with DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants. Those variants hand the layout id R.layout.base_activity_task_complete to
 * ViewDataBinding, which returns the binding instance.
 */
package com.selmetix.base.databinding;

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

import com.selmetix.base.R;

public abstract class BaseActivityTaskCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout mOutLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvGetReward;

  /**
   * There are three TextViews in a row (tvDesc, tvGetMore, tvGetReward) and two ImageViews (iv,
   * ivClose). Views are matched to fields only by argument position, so the caller must keep this
   * exact order.
   */
  protected BaseActivityTaskCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, ImageView ivClose, LinearLayout mOutLayout,
      TextView tvDesc, TextView tvGetMore, TextView tvGetReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivClose = ivClose;
    this.mOutLayout = mOutLayout;
    this.tvDesc = tvDesc;
    this.tvGetMore = tvGetMore;
    this.tvGetReward = tvGetReward;
  }

  @NonNull
  public static BaseActivityTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityTaskCompleteBinding>inflateInternal(inflater, R.layout.base_activity_task_complete, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the inflated view has no parent and gets no
    // layout params from one. Whoever uses the binding has to add getRoot() to a container or
    // window.
    return ViewDataBinding.<BaseActivityTaskCompleteBinding>inflateInternal(inflater, R.layout.base_activity_task_complete, null, false, component);
  }

  public static BaseActivityTaskCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityTaskCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BaseActivityTaskCompleteBinding)bind(component, view, R.layout.base_activity_task_complete);
  }
}
