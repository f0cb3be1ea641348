/*
 * Binds the dynamic_item_dynamic_comment layout and exposes two TextViews, tvCommentContent and
 * tvCommentName. The concrete subclass locates both and passes them to the constructor, content
 * first and name second, in alphabetical field order. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind, each with
 * this layout's id. DataBindingUtil.getDefaultComponent() fills in the component when the caller
 * gives none.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.trends.R;

public abstract class DynamicItemDynamicCommentBinding extends ViewDataBinding {
  /**
   * Holds the view found under id tv_comment_content.
   */
  @NonNull
  public final TextView tvCommentContent;

  /**
   * Holds the view found under id tv_comment_name.
   */
  @NonNull
  public final TextView tvCommentName;

  /**
   * Argument order is content then name, which is the reverse of their slots in the subclass's
   * bindings array.
   */
  protected DynamicItemDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCommentContent, TextView tvCommentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
  }

  @NonNull
  public static DynamicItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicItemDynamicCommentBinding>inflateInternal(inflater, R.layout.dynamic_item_dynamic_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached comment row for the caller to add.
    return ViewDataBinding.<DynamicItemDynamicCommentBinding>inflateInternal(inflater, R.layout.dynamic_item_dynamic_comment, null, false, component);
  }

  public static DynamicItemDynamicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemDynamicCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind resolve the binding for view, and the cast narrows it to this type.
    return (DynamicItemDynamicCommentBinding)bind(component, view, R.layout.dynamic_item_dynamic_comment);
  }
}
