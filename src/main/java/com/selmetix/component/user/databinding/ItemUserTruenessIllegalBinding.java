/*
 * Wraps item_user_trueness_illegal, whose only named view is the TextView mIllegalCountView, and
 * provides factories that return a binding for it. Inflate overloads without a component forward
 * with DataBindingUtil's default component to the overloads that call inflateInternal with this
 * layout's id. bind looks up a binding for a view that is already inflated. The constructor stores
 * the single view reference a subclass supplies.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public abstract class ItemUserTruenessIllegalBinding extends ViewDataBinding {
  @NonNull
  public final TextView mIllegalCountView;

  /**
   * Called by a subclass with the view it located in the tree, already cast to TextView.
   */
  protected ItemUserTruenessIllegalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mIllegalCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIllegalCountView = mIllegalCountView;
  }

  @NonNull
  public static ItemUserTruenessIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null and only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTruenessIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding, and a non-null component can supply binding adapters.
    return ViewDataBinding.<ItemUserTruenessIllegalBinding>inflateInternal(inflater, R.layout.item_user_trueness_illegal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserTruenessIllegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTruenessIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserTruenessIllegalBinding>inflateInternal(inflater, R.layout.item_user_trueness_illegal, null, false, component);
  }

  public static ItemUserTruenessIllegalBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserTruenessIllegalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_trueness_illegal.
    return (ItemUserTruenessIllegalBinding)bind(component, view, R.layout.item_user_trueness_illegal);
  }
}
