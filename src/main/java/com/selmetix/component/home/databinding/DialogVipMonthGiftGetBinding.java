/*
 * Exposes the views of the dialog_vip_month_gift_get layout as public final fields: an ImageView,
 * a RecyclerView and three TextViews. Callers get an instance either from an inflate overload,
 * which builds a new view tree, or from bind, which wraps a tree already inflated. Both routes end
 * in the data binding library, which creates the concrete subclass and passes the views it found
 * to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.selmetix.component.home.R;

public abstract class DialogVipMonthGiftGetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final TextView mGetButton;

  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final TextView mSubTitleView;

  @NonNull
  public final TextView mTitleView;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so the subclass must pass its
   * views in exactly this sequence.
   */
  protected DialogVipMonthGiftGetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mCloseButton, TextView mGetButton, RecyclerView mListView, TextView mSubTitleView, TextView mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseButton = mCloseButton;
    this.mGetButton = mGetButton;
    this.mListView = mListView;
    this.mSubTitleView = mSubTitleView;
    this.mTitleView = mTitleView;
  }

  /**
   * With attachToRoot true the new tree is added to root; root may be null.
   */
  @NonNull
  public static DialogVipMonthGiftGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both of the three-argument and four-argument paths end here, where inflateInternal inflates
   * the layout resource and returns its binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static DialogVipMonthGiftGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipMonthGiftGetBinding>inflateInternal(inflater, R.layout.dialog_vip_month_gift_get, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipMonthGiftGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the returned root view to
   * its container.
   */
  @NonNull
  @Deprecated
  public static DialogVipMonthGiftGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipMonthGiftGetBinding>inflateInternal(inflater, R.layout.dialog_vip_month_gift_get, null, false, component);
  }

  public static DialogVipMonthGiftGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from this same layout; the result is cast to this type.
   */
  @Deprecated
  public static DialogVipMonthGiftGetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipMonthGiftGetBinding)bind(component, view, R.layout.dialog_vip_month_gift_get);
  }
}
