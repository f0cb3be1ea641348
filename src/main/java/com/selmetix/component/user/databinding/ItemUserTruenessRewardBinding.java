/*
 * Abstract binding for the reward trueness item layout, exposing its icon, title, content and
 * button views as final fields that the subclass constructor sets once. Every inflate overload
 * ends in inflateInternal with the same layout resource. Both bind overloads resolve a binding for
 * a view already inflated from that layout. Overloads that take no component pass
 * DataBindingUtil's default one.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.user.R;

public abstract class ItemUserTruenessRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContentView;

  @NonNull
  public final ImageView mIconView;

  @NonNull
  public final TextView mOpButton;

  @NonNull
  public final TextView mTitleView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ItemUserTruenessRewardBindingImpl passes 0.
   */
  protected ItemUserTruenessRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mContentView, ImageView mIconView, TextView mOpButton, TextView mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentView = mContentView;
    this.mIconView = mIconView;
    this.mOpButton = mOpButton;
    this.mTitleView = mTitleView;
  }

  @NonNull
  public static ItemUserTruenessRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTruenessRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserTruenessRewardBinding>inflateInternal(inflater, R.layout.item_user_trueness_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserTruenessRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTruenessRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached and its XML
    // layout_ attributes are not applied, because no parent creates its params.
    return ViewDataBinding.<ItemUserTruenessRewardBinding>inflateInternal(inflater, R.layout.item_user_trueness_reward, null, false, component);
  }

  public static ItemUserTruenessRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserTruenessRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_user_trueness_reward, which is the layout id handed
    // to the lookup.
    return (ItemUserTruenessRewardBinding)bind(component, view, R.layout.item_user_trueness_reward);
  }
}
