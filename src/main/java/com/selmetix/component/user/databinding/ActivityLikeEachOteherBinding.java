/*
 * Exposes ten views of the activity_like_each_oteher layout as public final fields on a
 * ViewDataBinding. They are a close button and a send button, a LimitedEditText input, a
 * FrameLayout holding two person images, a LinearLayout for chat, the ConstraintLayout held in
 * mScrollView, and two text views. The static inflate and bind factories all resolve to
 * R.layout.activity_like_each_oteher. The concrete subclass then finds the views and passes them
 * once to the protected constructor, after which the fields stay fixed.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.widget.LimitedEditText;
import com.selmetix.component.user.R;

public abstract class ActivityLikeEachOteherBinding extends ViewDataBinding {
  @NonNull
  public final Button btClose;

  @NonNull
  public final Button btSend;

  @NonNull
  public final LimitedEditText etInput;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView imageViewPerson1;

  @NonNull
  public final ImageView imageViewPerson2;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final ConstraintLayout mScrollView;

  @NonNull
  public final TextView tvAuthMethod;

  @NonNull
  public final TextView tvDes;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout. Several
   * of them share a type, such as the two Buttons, two ImageViews and two TextViews, so a caller
   * that swaps a pair still compiles but binds the wrong views.
   */
  protected ActivityLikeEachOteherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btClose, Button btSend, LimitedEditText etInput,
      FrameLayout flImg, ImageView imageViewPerson1, ImageView imageViewPerson2,
      LinearLayout llChat, ConstraintLayout mScrollView, TextView tvAuthMethod, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btSend = btSend;
    this.etInput = etInput;
    this.flImg = flImg;
    this.imageViewPerson1 = imageViewPerson1;
    this.imageViewPerson2 = imageViewPerson2;
    this.llChat = llChat;
    this.mScrollView = mScrollView;
    this.tvAuthMethod = tvAuthMethod;
    this.tvDes = tvDes;
  }

  @NonNull
  public static ActivityLikeEachOteherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeEachOteherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true. Either way the returned binding refers to this layout's views.
    return ViewDataBinding.<ActivityLikeEachOteherBinding>inflateInternal(inflater, R.layout.activity_like_each_oteher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeEachOteherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeEachOteherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityLikeEachOteherBinding>inflateInternal(inflater, R.layout.activity_like_each_oteher, null, false, component);
  }

  public static ActivityLikeEachOteherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeEachOteherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view rather than inflating one; the cast requires that the view was
    // inflated from activity_like_each_oteher.
    return (ActivityLikeEachOteherBinding)bind(component, view, R.layout.activity_like_each_oteher);
  }
}
