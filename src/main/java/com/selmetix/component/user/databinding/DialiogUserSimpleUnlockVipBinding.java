/*
 * Holds typed references to the views of the dialiog_user_simple_unlock_vip layout: two image
 * views (image1 and a close button), a LinearLayout named llUnLock, and three text views. Each is
 * a public final field. The inflate overloads build the tree from the layout, and bind wraps an
 * existing tree. Both go through ViewDataBinding, whose concrete subclass fills the fields through
 * the protected constructor.
 */
package com.selmetix.component.user.databinding;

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
import com.selmetix.component.user.R;

public abstract class DialiogUserSimpleUnlockVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final LinearLayout llUnLock;

  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final TextView tvImmediatelyLock;

  @NonNull
  public final TextView tvMyU;

  @NonNull
  public final TextView tvName;

  /**
   * Six views are stored in the order listed. The subclass must pass each one from the array slot
   * that matches its id.
   */
  protected DialiogUserSimpleUnlockVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image1, LinearLayout llUnLock, ImageView mCloseButton, TextView tvImmediatelyLock, TextView tvMyU, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.llUnLock = llUnLock;
    this.mCloseButton = mCloseButton;
    this.tvImmediatelyLock = tvImmediatelyLock;
    this.tvMyU = tvMyU;
    this.tvName = tvName;
  }

  @NonNull
  public static DialiogUserSimpleUnlockVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialiogUserSimpleUnlockVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared end point for parented inflation. The layout id here decides which tree is built.
    return ViewDataBinding.<DialiogUserSimpleUnlockVipBinding>inflateInternal(inflater, R.layout.dialiog_user_simple_unlock_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialiogUserSimpleUnlockVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached. The caller adds the returned root, for example as the content of a
    // dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialiogUserSimpleUnlockVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialiogUserSimpleUnlockVipBinding>inflateInternal(inflater, R.layout.dialiog_user_simple_unlock_vip, null, false, component);
  }

  public static DialiogUserSimpleUnlockVipBinding bind(@NonNull View view) {
    // Wraps an already inflated dialiog_user_simple_unlock_vip tree rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialiogUserSimpleUnlockVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the base bind selects the
    // binding class from the layout id.
    return (DialiogUserSimpleUnlockVipBinding)bind(component, view, R.layout.dialiog_user_simple_unlock_vip);
  }
}
