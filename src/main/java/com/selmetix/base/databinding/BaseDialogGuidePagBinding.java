/*
 * Wraps the base_dialog_guide_pag layout, whose only exposed view is a PAGView from the libpag
 * library, and creates the binding by inflating the layout or by binding an existing view. The
 * short overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones
 * that take an explicit component.
 */
package com.selmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.R;

import org.libpag.PAGView;

public abstract class BaseDialogGuidePagBinding extends ViewDataBinding {
  /**
   * Non-null and final. The binding only exposes this view, so loading a file into it and starting
   * playback is left to the code that holds the binding.
   */
  @NonNull
  public final PAGView mAnimView;

  protected BaseDialogGuidePagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGView mAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAnimView = mAnimView;
  }

  @NonNull
  public static BaseDialogGuidePagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogGuidePagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogGuidePagBinding>inflateInternal(inflater, R.layout.base_dialog_guide_pag, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogGuidePagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogGuidePagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogGuidePagBinding>inflateInternal(inflater, R.layout.base_dialog_guide_pag, null, false, component);
  }

  public static BaseDialogGuidePagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogGuidePagBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a plain ViewDataBinding, so the result is cast down. The layout id tells
    // the library which binding to build for the view.
    return (BaseDialogGuidePagBinding)bind(component, view, R.layout.base_dialog_guide_pag);
  }
}
