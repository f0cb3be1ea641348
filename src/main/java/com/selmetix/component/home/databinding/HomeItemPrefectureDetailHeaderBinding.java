/*
 * Exposes the two views of the home_item_prefecture_detail_header layout, a RecyclerView and a
 * TextView, as final non-null fields, and offers static factories that inflate that layout or wrap
 * a view already inflated from it. Each factory ends in inflateInternal or bind with
 * R.layout.home_item_prefecture_detail_header, and the overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The subclass finds and casts both views and hands
 * them to the constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selmetix.component.home.R;

public abstract class HomeItemPrefectureDetailHeaderBinding extends ViewDataBinding {
  /**
   * A plain RecyclerView; the caller must still set its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvHotChat;

  /**
   * Arguments come in alphabetical field order, so rvUsers precedes tvHotChat even though the id
   * table lists tv_hot_chat first; the first three go to ViewDataBinding unchanged.
   */
  protected HomeItemPrefectureDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvUsers, TextView tvHotChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUsers = rvUsers;
    this.tvHotChat = tvHotChat;
  }

  /**
   * With a non-null root and attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static HomeItemPrefectureDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemPrefectureDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument returns the result as this class without a cast.
    return ViewDataBinding.<HomeItemPrefectureDetailHeaderBinding>inflateInternal(inflater, R.layout.home_item_prefecture_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemPrefectureDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemPrefectureDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<HomeItemPrefectureDetailHeaderBinding>inflateInternal(inflater, R.layout.home_item_prefecture_detail_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HomeItemPrefectureDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemPrefectureDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (HomeItemPrefectureDetailHeaderBinding)bind(component, view, R.layout.home_item_prefecture_detail_header);
  }
}
