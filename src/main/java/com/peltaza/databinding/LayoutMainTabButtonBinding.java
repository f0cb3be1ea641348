/*
 * Abstract data-binding holder for layout_main_tab_button, exposing an icon ImageView, a title
 * TextView, a badge TextView and a plain View badge as final fields that the constructor sets
 * once. Callers create the layout with the static inflate overloads or wrap an existing view with
 * bind. The overloads without a component fetch DataBindingUtil's default one and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal or to the
 * inherited bind.
 */
package com.peltaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltaza.R;

public abstract class LayoutMainTabButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mMTIcon;

  @NonNull
  public final TextView mMTTitle;

  @NonNull
  public final TextView mMtBadge;

  @NonNull
  public final View mMtBadge2;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutMainTabButtonBindingImpl passes 0.
   */
  protected LayoutMainTabButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mMTIcon, TextView mMTTitle, TextView mMtBadge, View mMtBadge2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMTIcon = mMTIcon;
    this.mMTTitle = mMTTitle;
    this.mMtBadge = mMtBadge;
    this.mMtBadge2 = mMtBadge2;
  }

  @NonNull
  public static LayoutMainTabButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTabButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTabButtonBinding>inflateInternal(inflater, R.layout.layout_main_tab_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTabButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTabButtonBinding>inflateInternal(inflater, R.layout.layout_main_tab_button, null, false, component);
  }

  public static LayoutMainTabButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTabButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from layout_main_tab_button, because the layout id decides
    // which binding is built.
    return (LayoutMainTabButtonBinding)bind(component, view, R.layout.layout_main_tab_button);
  }
}
