/*
 * Defines the binding type for fragment_addtag_second. The layout exposes no child views, so the
 * binding holds only the root. The short inflate and bind forms add DataBindingUtil's default
 * component and delegate to the deprecated forms, which pass R.layout.fragment_addtag_second to
 * ViewDataBinding.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.user.R;

public abstract class FragmentAddtagSecondBinding extends ViewDataBinding {
  /**
   * Has no view parameters because the layout has no id-mapped children, and
   * FragmentAddtagSecondBindingImpl passes 0 for _localFieldCount.
   */
  protected FragmentAddtagSecondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAddtagSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddtagSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_addtag_second into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentAddtagSecondBinding>inflateInternal(inflater, R.layout.fragment_addtag_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddtagSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddtagSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentAddtagSecondBinding>inflateInternal(inflater, R.layout.fragment_addtag_second, null, false, component);
  }

  public static FragmentAddtagSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddtagSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for or created on the view. The view must come from
    // fragment_addtag_second.
    return (FragmentAddtagSecondBinding)bind(component, view, R.layout.fragment_addtag_second);
  }
}
