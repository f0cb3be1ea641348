/*
 * Wraps the base_dialog_svga layout, whose single exposed view is an SVGAImageView from the
 * svgaplayer library. It builds the binding by inflating that layout or by binding an existing
 * view. The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated versions.
 */
package com.selmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.selmetix.base.R;

public abstract class BaseDialogSvgaBinding extends ViewDataBinding {
  /**
   * Non-null and final. This class does not load or start an animation in it; that is done by the
   * code that holds the binding.
   */
  @NonNull
  public final SVGAImageView mAnimView;

  protected BaseDialogSvgaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView mAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAnimView = mAnimView;
  }

  @NonNull
  public static BaseDialogSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogSvgaBinding>inflateInternal(inflater, R.layout.base_dialog_svga, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached. The caller decides where getRoot()
    // goes.
    return ViewDataBinding.<BaseDialogSvgaBinding>inflateInternal(inflater, R.layout.base_dialog_svga, null, false, component);
  }

  public static BaseDialogSvgaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogSvgaBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseDialogSvgaBinding)bind(component, view, R.layout.base_dialog_svga);
  }
}
