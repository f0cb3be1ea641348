/*
 * Holds typed references to the views of the base_activity_get_vip layout and creates them either
 * by inflating that layout or by attaching to a view that was already inflated. Each inflate and
 * bind overload ends in a call that carries a binding component; the short forms pass
 * DataBindingUtil.getDefaultComponent(), so the overloads differ only in that component and in
 * where the new view is placed. The view fields are final and set once in the constructor, which a
 * generated subclass calls with the views it finds in the layout.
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

public abstract class BaseActivityGetVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout mOutLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetReward;

  /**
   * The view arguments are assigned by position. The two ImageViews share a type, and so do the
   * two TextViews, so a subclass that swapped ivClose and ivPic, or tvContent and tvGetReward,
   * would still compile but each field would point at the other view.
   */
  protected BaseActivityGetVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivPic, LinearLayout mOutLayout, TextView tvContent,
      TextView tvGetReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.mOutLayout = mOutLayout;
    this.tvContent = tvContent;
    this.tvGetReward = tvGetReward;
  }

  @NonNull
  public static BaseActivityGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityGetVipBinding>inflateInternal(inflater, R.layout.base_activity_get_vip, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityGetVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseActivityGetVipBinding>inflateInternal(inflater, R.layout.base_activity_get_vip, null, false, component);
  }

  public static BaseActivityGetVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityGetVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActivityGetVipBinding)bind(component, view, R.layout.base_activity_get_vip);
  }
}
