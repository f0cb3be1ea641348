/*
 * Gives typed access to the four named views of the item_do_rz layout: a CardView, two ImageViews
 * and a TextView. It also provides static ways to obtain the binding. Each inflate overload
 * without a component forwards to its twin with DataBindingUtil's default component, and that twin
 * inflates through inflateInternal with the layout id. bind wraps a view already inflated from the
 * layout. The constructor stores the references a subclass locates in the view tree.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public abstract class ItemDoRzBinding extends ViewDataBinding {
  @NonNull
  public final CardView flImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView tvRzNotice;

  /**
   * The views arrive already cast and in field order, and the subclass passes 0 for the local
   * field count because it observes nothing.
   */
  protected ItemDoRzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView flImg, ImageView img, ImageView imgDel, TextView tvRzNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImg = flImg;
    this.img = img;
    this.imgDel = imgDel;
    this.tvRzNotice = tvRzNotice;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the new view and may be null.
   */
  @NonNull
  public static ItemDoRzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoRzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoRzBinding>inflateInternal(inflater, R.layout.item_do_rz, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoRzBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoRzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDoRzBinding>inflateInternal(inflater, R.layout.item_do_rz, null, false, component);
  }

  public static ItemDoRzBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated from item_do_rz.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoRzBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by the item_do_rz layout id, and the cast assumes the view came from that layout.
    return (ItemDoRzBinding)bind(component, view, R.layout.item_do_rz);
  }
}
