/*
 * Exposes two ImageViews and three TextViews of home_dialog_prefecture_vip as public fields, with
 * static methods to inflate or attach a binding for that layout. Inflation goes through
 * ViewDataBinding.inflateInternal and attaching through ViewDataBinding.bind, both with this
 * layout resource. Overloads without a component supply DataBindingUtil's default. The protected
 * constructor stores the five views a subclass hands to it.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class HomeDialogPrefectureVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPrefectureName;

  /**
   * Views come in alphabetical field order and are stored as given.
   */
  protected HomeDialogPrefectureVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivClose, TextView tvDesc, TextView tvJoin, TextView tvPrefectureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
    this.tvPrefectureName = tvPrefectureName;
  }

  @NonNull
  public static HomeDialogPrefectureVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Setting attachToRoot to true adds the inflated tree to root, as with LayoutInflater; the
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogPrefectureVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDialogPrefectureVipBinding>inflateInternal(inflater, R.layout.home_dialog_prefecture_vip, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogPrefectureVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogPrefectureVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container.
    return ViewDataBinding.<HomeDialogPrefectureVipBinding>inflateInternal(inflater, R.layout.home_dialog_prefecture_vip, null, false, component);
  }

  public static HomeDialogPrefectureVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogPrefectureVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (HomeDialogPrefectureVipBinding)bind(component, view, R.layout.home_dialog_prefecture_vip);
  }
}
