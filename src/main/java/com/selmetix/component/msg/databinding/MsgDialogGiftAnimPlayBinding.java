/*
 * Abstract binding for the msg_dialog_gift_anim_play layout, whose only exposed view is an
 * SVGAImageView from the svgaplayer library. The inflate overloads build a fresh tree from the
 * layout, and bind wraps one already inflated. Each path ends in a ViewDataBinding helper keyed on
 * the layout id, with DataBindingUtil's default component filled in when the caller gives none.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.selmetix.component.msg.R;

public abstract class MsgDialogGiftAnimPlayBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView mAnimView;

  /**
   * mAnimView is the single view a subclass supplies; in MsgDialogGiftAnimPlayBindingImpl it is
   * the layout root itself.
   */
  protected MsgDialogGiftAnimPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView mAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAnimView = mAnimView;
  }

  @NonNull
  public static MsgDialogGiftAnimPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogGiftAnimPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and attachToRoot false give back a detached tree that the caller must attach
    // itself.
    return (MsgDialogGiftAnimPlayBinding)ViewDataBinding.<MsgDialogGiftAnimPlayBinding>inflateInternal(inflater, R.layout.msg_dialog_gift_anim_play, null, false, _bindingComponent);
  }

  @NonNull
  public static MsgDialogGiftAnimPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogGiftAnimPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (MsgDialogGiftAnimPlayBinding)ViewDataBinding.<MsgDialogGiftAnimPlayBinding>inflateInternal(inflater, R.layout.msg_dialog_gift_anim_play, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static MsgDialogGiftAnimPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static MsgDialogGiftAnimPlayBinding bind(@NonNull View view, @Nullable Object _bindingComponent
      ) {
    // Expects the view to be the root of a tree from this layout, because the lookup is keyed on
    // its resource id.
    return (MsgDialogGiftAnimPlayBinding)bind(_bindingComponent, view, R.layout.msg_dialog_gift_anim_play);
  }
}
