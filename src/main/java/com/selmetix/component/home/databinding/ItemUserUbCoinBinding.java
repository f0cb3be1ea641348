/*
 * Gives typed access to the price, tip and value text views of the item_user_ub_coin layout and
 * ways to create or attach a binding for it. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout resource, and the
 * subclass hands the three resolved text views to the protected constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class ItemUserUbCoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView mPriceView;

  @NonNull
  public final TextView mSendTipView;

  @NonNull
  public final TextView mValueView;

  /**
   * The three text views are set once here, in alphabetical order by field name.
   */
  protected ItemUserUbCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mPriceView, TextView mSendTipView, TextView mValueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPriceView = mPriceView;
    this.mSendTipView = mSendTipView;
    this.mValueView = mValueView;
  }

  @NonNull
  public static ItemUserUbCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserUbCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<ItemUserUbCoinBinding>inflateInternal(inflater, R.layout.item_user_ub_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserUbCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserUbCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the tree has no parent layout parameters.
    return ViewDataBinding.<ItemUserUbCoinBinding>inflateInternal(inflater, R.layout.item_user_ub_coin, null, false, component);
  }

  public static ItemUserUbCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserUbCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view roots an item_user_ub_coin tree.
    return (ItemUserUbCoinBinding)bind(component, view, R.layout.item_user_ub_coin);
  }
}
