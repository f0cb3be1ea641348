/*
 * Binds the mu_home_item_panel layout, exposing its image view and a PanelItem variable named
 * panel. The inflate and bind methods create or attach the binding through ViewDataBinding, and
 * the overloads without a component pass DataBindingUtil's default component. Storing a new panel
 * is left to the concrete subclass, while getPanel reads back the stored item.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;
import com.selmetix.component.home.bean.PanelItem;

public abstract class MuHomeItemPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Holds the last item passed to setPanel; it is null until one is set.
   */
  @Bindable
  protected PanelItem mPanel;

  /**
   * Keeps the image view found by the subclass; the root view itself is held by ViewDataBinding.
   */
  protected MuHomeItemPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  /**
   * Returns whatever setPanel last stored, possibly null.
   */
  public PanelItem getPanel() {
    return mPanel;
  }

  /**
   * The subclass decides how a new item is stored and whether it reaches the views.
   */
  public abstract void setPanel(@Nullable PanelItem panel);

  @NonNull
  public static MuHomeItemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuHomeItemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root is used only for layout
    // parameters.
    return ViewDataBinding.<MuHomeItemPanelBinding>inflateInternal(inflater, R.layout.mu_home_item_panel, root, attachToRoot, component);
  }

  @NonNull
  public static MuHomeItemPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuHomeItemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<MuHomeItemPanelBinding>inflateInternal(inflater, R.layout.mu_home_item_panel, null, false, component);
  }

  public static MuHomeItemPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MuHomeItemPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view of this layout; the lookup is keyed by this layout's id.
    return (MuHomeItemPanelBinding)bind(component, view, R.layout.mu_home_item_panel);
  }
}
