/*
 * Holds final references to the seven ID'd views of the dynamic_item_home_header layout and
 * provides static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dynamic_item_home_header. The bind overloads wrap
 * a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the fields once through the protected
 * constructor, and they never change afterwards.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.base.widget.FolderTextView;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.layout.DynamicHomeItemBottomLayout;
import com.selmetix.component.trends.layout.DynamicHomeMediaLayout;

public abstract class DynamicItemHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DynamicHomeItemBottomLayout layoutBottom;

  @NonNull
  public final DynamicHomeMediaLayout layoutMedia;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final FolderTextView tvDesc;

  @NonNull
  public final TextView tvDynamicTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopic;

  /**
   * The subclass passes each view already cast from its mapped slot. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected DynamicItemHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, DynamicHomeItemBottomLayout layoutBottom, DynamicHomeMediaLayout layoutMedia, LinearLayout llChat, FolderTextView tvDesc, TextView tvDynamicTop, TextView tvName, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutMedia = layoutMedia;
    this.llChat = llChat;
    this.tvDesc = tvDesc;
    this.tvDynamicTop = tvDynamicTop;
    this.tvName = tvName;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static DynamicItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both routes inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through. When attachToRoot is true and root is non-null, the
    // inflated view is added to root.
    return ViewDataBinding.<DynamicItemHomeHeaderBinding>inflateInternal(inflater, R.layout.dynamic_item_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view itself.
    return ViewDataBinding.<DynamicItemHomeHeaderBinding>inflateInternal(inflater, R.layout.dynamic_item_home_header, null, false, component);
  }

  public static DynamicItemHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result for this layout ID to the concrete binding type.
    return (DynamicItemHomeHeaderBinding)bind(component, view, R.layout.dynamic_item_home_header);
  }
}
