/*
 * Binding for activity_choose_your_like, whose layout exposes no view fields, so callers reach
 * only the root through getRoot. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and bind wraps a view already inflated from it.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class ActivityChooseYourLikeBinding extends ViewDataBinding {
  protected ActivityChooseYourLikeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChooseYourLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseYourLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the hierarchy is added to root, but the binding
    // still refers to the layout's own root.
    return ViewDataBinding.<ActivityChooseYourLikeBinding>inflateInternal(inflater, R.layout.activity_choose_your_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseYourLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseYourLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached, so the caller adds
    // it to a hierarchy.
    return ViewDataBinding.<ActivityChooseYourLikeBinding>inflateInternal(inflater, R.layout.activity_choose_your_like, null, false, component);
  }

  public static ActivityChooseYourLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseYourLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats the given view as the root of an activity_choose_your_like hierarchy.
    return (ActivityChooseYourLikeBinding)bind(component, view, R.layout.activity_choose_your_like);
  }
}
