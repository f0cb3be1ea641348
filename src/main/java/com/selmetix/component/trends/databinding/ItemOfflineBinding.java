/*
 * Exposes the avatar, gender, picture, offline-time, tag-flow and address views of item_offline
 * and holds the OfflineBean the item shows in mOffline. setOffline is left to the subclass, which
 * stores the bean and schedules a rebind, and getOffline reads the stored value back. The static
 * factories inflate item_offline or bind an existing view of it through
 * ViewDataBinding.inflateInternal or bind. The subclass DataBindingUtil creates for that layout
 * fills the final view fields through the protected constructor.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.base.bean.OfflineBean;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.layout.OfflineTimeTwoLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemOfflineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final OfflineTimeTwoLayout layoutOfflinetime;

  @NonNull
  public final TagFlowLayout layoutTagFlow;

  @NonNull
  public final TextView tvAddress;

  @Bindable
  protected OfflineBean mOffline;

  /**
   * The six views are stored once and never reassigned.
   */
  protected ItemOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivGender, ImageView ivPic, OfflineTimeTwoLayout layoutOfflinetime, TagFlowLayout layoutTagFlow, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivPic = ivPic;
    this.layoutOfflinetime = layoutOfflinetime;
    this.layoutTagFlow = layoutTagFlow;
    this.tvAddress = tvAddress;
  }

  /**
   * Implementations store the bean in mOffline; null is accepted and leaves the bound texts empty.
   */
  public abstract void setOffline(@Nullable OfflineBean offline);

  @Nullable
  public OfflineBean getOffline() {
    // Null until a bean has been set.
    return mOffline;
  }

  @NonNull
  public static ItemOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, which suits list items whose
    // parent attaches them itself.
    return ViewDataBinding.<ItemOfflineBinding>inflateInternal(inflater, R.layout.item_offline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent and no layout params from one.
    return ViewDataBinding.<ItemOfflineBinding>inflateInternal(inflater, R.layout.item_offline, null, false, component);
  }

  public static ItemOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_offline, because the layout id selects the binding class
    // that is cast here.
    return (ItemOfflineBinding)bind(component, view, R.layout.item_offline);
  }
}
