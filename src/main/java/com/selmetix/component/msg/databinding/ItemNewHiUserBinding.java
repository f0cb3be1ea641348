/*
 * Exposes the avatar image and info text of a list-item layout and supplies static inflate and
 * bind factories for it. The short factories call the longer ones with DataBindingUtil's default
 * component. Both inflate paths reach inflateInternal with the same layout id. Both view fields
 * are assigned once by the constructor.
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
import com.selmetix.component.msg.R;

public abstract class ItemNewHiUserBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the mapped array by the subclass below; tvInfo comes from slot 2.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvInfo;

  /**
   * The subclass passes a local field count of 0, because the layout watches no observable data.
   */
  protected ItemNewHiUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ItemNewHiUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHiUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHiUserBinding>inflateInternal(inflater, R.layout.item_new_hi_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHiUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHiUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the item is not attached and gets no parent-based layout params.
    return ViewDataBinding.<ItemNewHiUserBinding>inflateInternal(inflater, R.layout.item_new_hi_user, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout. If that view is already bound, the
   * existing binding is returned.
   */
  public static ItemNewHiUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHiUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewHiUserBinding)bind(component, view, R.layout.item_new_hi_user);
  }
}
