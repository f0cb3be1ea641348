/*
 * Holds final references to six views of item_user_exposure: five TextViews and a LinearLayout. It
 * also provides static ways to obtain the binding. Inflate calls without a component pass
 * DataBindingUtil's default component to the overloads that call inflateInternal with the layout
 * id. bind attaches to a view already inflated from the layout. The root view has no field here;
 * the subclass keeps it privately.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public abstract class ItemUserExposureBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContentView;

  @NonNull
  public final TextView mContentView2;

  @NonNull
  public final TextView mNameView;

  @NonNull
  public final TextView mSendTipView;

  @NonNull
  public final LinearLayout mValueLayout;

  @NonNull
  public final TextView mValueView;

  /**
   * The subclass supplies each view from its slot in the mapped array, already cast to the field's
   * type and in field order.
   */
  protected ItemUserExposureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mContentView, TextView mContentView2, TextView mNameView, TextView mSendTipView,
      LinearLayout mValueLayout, TextView mValueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentView = mContentView;
    this.mContentView2 = mContentView2;
    this.mNameView = mNameView;
    this.mSendTipView = mSendTipView;
    this.mValueLayout = mValueLayout;
    this.mValueView = mValueView;
  }

  @NonNull
  public static ItemUserExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding, and a non-null component can supply binding adapters.
    return ViewDataBinding.<ItemUserExposureBinding>inflateInternal(inflater, R.layout.item_user_exposure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserExposureBinding>inflateInternal(inflater, R.layout.item_user_exposure, null, false, component);
  }

  public static ItemUserExposureBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserExposureBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by layout id, and the cast assumes the view is from item_user_exposure.
    return (ItemUserExposureBinding)bind(component, view, R.layout.item_user_exposure);
  }
}
