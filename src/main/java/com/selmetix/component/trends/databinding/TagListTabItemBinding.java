/*
 * Gives typed access to the one TextView of the tag_list_tab_item layout, kept in a final field
 * that the constructor sets once. The inflate overloads create the layout, and the bind overloads
 * wrap a view that was already inflated. Each short overload passes DataBindingUtil's default
 * component to a longer one, which hands the work to ViewDataBinding. TagListTabItemBindingImpl
 * finds the view and calls the constructor.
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

public abstract class TagListTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected TagListTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TagListTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagListTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the item view is added to root; otherwise the
    // caller adds it.
    return ViewDataBinding.<TagListTabItemBinding>inflateInternal(inflater, R.layout.tag_list_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static TagListTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagListTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TagListTabItemBinding>inflateInternal(inflater, R.layout.tag_list_tab_item, null, false, component);
  }

  public static TagListTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagListTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from tag_list_tab_item.
    return (TagListTabItemBinding)bind(component, view, R.layout.tag_list_tab_item);
  }
}
