/*
 * Exposes eleven views of activity_same_tag_dialog: a LinearLayout llTop, an icon, two title text
 * views, a SmartRefreshLayout and a RecyclerView, a MuCenterLoading view, an add text, a close
 * image, a View named included, and a YMaxFrameLayout held in layout2. The static factories
 * inflate the layout or attach to an existing root. All of them resolve through the layout id to a
 * subclass, which fills these final fields once through the protected constructor.
 */
package com.selmetix.component.home.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.ui.widget.MuCenterLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmetix.base.widget.YMaxFrameLayout;
import com.selmetix.component.home.R;

public abstract class ActivitySameTagDialogBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View included;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Filled from the view whose id is R.id.layout, not one named layout2.
   */
  @NonNull
  public final YMaxFrameLayout layout2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MuCenterLoading loading;

  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTille;

  /**
   * Parameters are stored unchanged and in order. A subclass must pass each view in the matching
   * position, because several parameters share a type and a swap would compile without error.
   */
  protected ActivitySameTagDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View included, ImageView ivIcon, YMaxFrameLayout layout2,
      LinearLayout llTop, MuCenterLoading loading, ImageView mCloseButton, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, TextView tvAdd, TextView tvSubTitle, TextView tvTille) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.ivIcon = ivIcon;
    this.layout2 = layout2;
    this.llTop = llTop;
    this.loading = loading;
    this.mCloseButton = mCloseButton;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
    this.tvSubTitle = tvSubTitle;
    this.tvTille = tvTille;
  }

  @NonNull
  public static ActivitySameTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root and the binding wraps the added child.
    // If it is false, root only supplies layout params.
    return ViewDataBinding.<ActivitySameTagDialogBinding>inflateInternal(inflater, R.layout.activity_same_tag_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySameTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent container, so root layout params go unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the dialog's root element gets no layout params from a container.
    return ViewDataBinding.<ActivitySameTagDialogBinding>inflateInternal(inflater, R.layout.activity_same_tag_dialog, null, false, component);
  }

  public static ActivitySameTagDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySameTagDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_same_tag_dialog for the cast to hold.
    return (ActivitySameTagDialogBinding)bind(component, view, R.layout.activity_same_tag_dialog);
  }
}
