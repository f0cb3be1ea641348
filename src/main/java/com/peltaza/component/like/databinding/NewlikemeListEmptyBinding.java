/*
 * Holds direct references to the five views of the newlikeme_list_empty layout: a button, an
 * image, two text views and the root ConstraintLayout, exposed as included. Its static inflate and
 * bind overloads work as in the like_fragment binding. The short forms supply
 * DataBindingUtil.getDefaultComponent() and defer to deprecated forms that pass
 * R.layout.newlikeme_list_empty to ViewDataBinding. The fields are final and assigned once by the
 * protected constructor.
 */
package com.peltaza.component.like.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltaza.component.like.R;

public abstract class NewlikemeListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button btNonet;

  @NonNull
  public final ConstraintLayout included;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  /**
   * Each argument is stored unchecked, so a subclass must pass its views in exactly this parameter
   * order.
   */
  protected NewlikemeListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNonet, ConstraintLayout included, ImageView ivNodata, TextView tvDes1,
      TextView tvDes2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNonet = btNonet;
    this.included = included;
    this.ivNodata = ivNodata;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
  }

  @NonNull
  public static NewlikemeListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewlikemeListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewlikemeListEmptyBinding>inflateInternal(inflater, R.layout.newlikeme_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static NewlikemeListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewlikemeListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view, which the caller adds to a
    // container.
    return ViewDataBinding.<NewlikemeListEmptyBinding>inflateInternal(inflater, R.layout.newlikeme_list_empty, null, false, component);
  }

  public static NewlikemeListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewlikemeListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id ties the
    // view to newlikeme_list_empty.
    return (NewlikemeListEmptyBinding)bind(component, view, R.layout.newlikeme_list_empty);
  }
}
