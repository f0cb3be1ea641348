/*
 * Gives typed access to the lg_item_select_wheel layout, whose only exposed view is one TextView.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. The concrete subclass constructor sets the field on
 * either path. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.selmetix.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.login.R;

public abstract class LgItemSelectWheelBinding extends ViewDataBinding {
  /**
   * The layout's single text view, set once by the constructor.
   */
  @NonNull
  public final TextView mItemView;

  protected LgItemSelectWheelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mItemView = mItemView;
  }

  @NonNull
  public static LgItemSelectWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgItemSelectWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go to the inflater unchanged; with attachToRoot true the view is
    // added to root as it is inflated.
    return ViewDataBinding.<LgItemSelectWheelBinding>inflateInternal(inflater, R.layout.lg_item_select_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static LgItemSelectWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgItemSelectWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LgItemSelectWheelBinding>inflateInternal(inflater, R.layout.lg_item_select_wheel, null, false, component);
  }

  public static LgItemSelectWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgItemSelectWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, looked up by this layout's id.
    return (LgItemSelectWheelBinding)bind(component, view, R.layout.lg_item_select_wheel);
  }
}
