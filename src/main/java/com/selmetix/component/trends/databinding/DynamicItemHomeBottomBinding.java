/*
 * Binds the dynamic_item_home_bottom layout and exposes six child views as final fields: a
 * DynamicLikeAndCommentLayout, two LinearLayouts and three TextViews. The constructor receives
 * those views in alphabetical field order and stores them. Every inflate overload calls
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload calls
 * ViewDataBinding.bind with it. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.layout.DynamicLikeAndCommentLayout;

public abstract class DynamicItemHomeBottomBinding extends ViewDataBinding {
  /**
   * Typed as the project's DynamicLikeAndCommentLayout, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final DynamicLikeAndCommentLayout layoutLikeAndComment;

  /**
   * llCommentContainer and llComments are separate LinearLayout fields, each bound to the view
   * with its own id.
   */
  @NonNull
  public final LinearLayout llCommentContainer;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final TextView tvCommentAll;

  @NonNull
  public final TextView tvExtraDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow alphabetical field order: layoutLikeAndComment, llCommentContainer,
   * llComments, tvCommentAll, tvExtraDesc, tvTime. Callers must pass views in that order.
   */
  protected DynamicItemHomeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, DynamicLikeAndCommentLayout layoutLikeAndComment, LinearLayout llCommentContainer, LinearLayout llComments, TextView tvCommentAll, TextView tvExtraDesc, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLikeAndComment = layoutLikeAndComment;
    this.llCommentContainer = llCommentContainer;
    this.llComments = llComments;
    this.tvCommentAll = tvCommentAll;
    this.tvExtraDesc = tvExtraDesc;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DynamicItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root, attaching only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<DynamicItemHomeBottomBinding>inflateInternal(inflater, R.layout.dynamic_item_home_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no
    // container-derived layout params.
    return ViewDataBinding.<DynamicItemHomeBottomBinding>inflateInternal(inflater, R.layout.dynamic_item_home_bottom, null, false, component);
  }

  public static DynamicItemHomeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemHomeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for a view inflated from this layout id, and the cast narrows it
    // to this type.
    return (DynamicItemHomeBottomBinding)bind(component, view, R.layout.dynamic_item_home_bottom);
  }
}
