/*
 * Exposes the single PAGView from the libpag library found in the
 * dialog_user_detail_five_super_like_anim layout, plus static factories to inflate that layout or
 * wrap a view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which give the
 * layout id to ViewDataBinding.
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
import org.libpag.PAGView;

public abstract class DialogUserDetailFiveSuperLikeAnimBinding extends ViewDataBinding {
  @NonNull
  public final PAGView mSuperLikeAnim;

  /**
   * Subclasses hand in the animation view already found in the tree; the base class gets the
   * component, root and observable field count.
   */
  protected DialogUserDetailFiveSuperLikeAnimBinding(Object _bindingComponent, View _root, int _localFieldCount, PAGView mSuperLikeAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSuperLikeAnim = mSuperLikeAnim;
  }

  @NonNull
  public static DialogUserDetailFiveSuperLikeAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form called with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserDetailFiveSuperLikeAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only shapes layout params,
    // and a null root contributes none.
    return ViewDataBinding.<DialogUserDetailFiveSuperLikeAnimBinding>inflateInternal(inflater, R.layout.dialog_user_detail_five_super_like_anim, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserDetailFiveSuperLikeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserDetailFiveSuperLikeAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the inflated root has no container layout params and is not attached.
    return ViewDataBinding.<DialogUserDetailFiveSuperLikeAnimBinding>inflateInternal(inflater, R.layout.dialog_user_detail_five_super_like_anim, null, false, component);
  }

  public static DialogUserDetailFiveSuperLikeAnimBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserDetailFiveSuperLikeAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's static bind and casts the result.
    return (DialogUserDetailFiveSuperLikeAnimBinding)bind(component, view, R.layout.dialog_user_detail_five_super_like_anim);
  }
}
