/*
 * Binds the dynamic_item_detail_dynamic_reply layout and exposes seven child views as final
 * fields: five TextViews and two ImageViews. The concrete subclass picks those views out of its
 * bindings array and passes them to the constructor. That constructor receives them in
 * alphabetical field order, not layout order. Every inflate overload calls
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload calls
 * ViewDataBinding.bind with it. The short overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.trends.R;

public abstract class DynamicItemDetailDynamicReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView mReplyAuthorFrom;

  @NonNull
  public final TextView mReplyAuthorTo;

  @NonNull
  public final ImageView mReplyAvatar;

  @NonNull
  public final TextView mReplyContent;

  @NonNull
  public final ImageView mReplyIcon;

  @NonNull
  public final TextView mReplyNameFrom;

  @NonNull
  public final TextView mReplyNameTo;

  /**
   * Parameters follow alphabetical field order: AuthorFrom, AuthorTo, Avatar, Content, Icon,
   * NameFrom, NameTo. Each caller must pass views in this order, not in the order they appear in
   * the layout.
   */
  protected DynamicItemDetailDynamicReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mReplyAuthorFrom, TextView mReplyAuthorTo, ImageView mReplyAvatar, TextView mReplyContent, ImageView mReplyIcon, TextView mReplyNameFrom, TextView mReplyNameTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mReplyAuthorFrom = mReplyAuthorFrom;
    this.mReplyAuthorTo = mReplyAuthorTo;
    this.mReplyAvatar = mReplyAvatar;
    this.mReplyContent = mReplyContent;
    this.mReplyIcon = mReplyIcon;
    this.mReplyNameFrom = mReplyNameFrom;
    this.mReplyNameTo = mReplyNameTo;
  }

  @NonNull
  public static DynamicItemDetailDynamicReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDetailDynamicReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicItemDetailDynamicReplyBinding>inflateInternal(inflater, R.layout.dynamic_item_detail_dynamic_reply, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicItemDetailDynamicReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDetailDynamicReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and attachToRoot false returns the reply row detached, for the caller
    // to add.
    return ViewDataBinding.<DynamicItemDetailDynamicReplyBinding>inflateInternal(inflater, R.layout.dynamic_item_detail_dynamic_reply, null, false, component);
  }

  public static DynamicItemDetailDynamicReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemDetailDynamicReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for a view already inflated from this layout id, and the cast
    // narrows it.
    return (DynamicItemDetailDynamicReplyBinding)bind(component, view, R.layout.dynamic_item_detail_dynamic_reply);
  }
}
