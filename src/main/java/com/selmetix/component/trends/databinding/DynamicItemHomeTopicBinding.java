/*
 * Exposes the four ID'd views of the dynamic_item_home_topic layout, one RecyclerView and three
 * TextViews, as final fields. It also supplies static inflate and bind factories for that layout.
 * Both inflate paths and the bind path resolve to the same layout resource. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selmetix.component.trends.R;

public abstract class DynamicItemHomeTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTopicPeople;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final TextView tvTopicPeople;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Only a subclass calls this, after casting each view from its slot; the fields are fixed from
   * then on.
   */
  protected DynamicItemHomeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTopicPeople, TextView tvTopicDesc, TextView tvTopicPeople, TextView tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopicPeople = rvTopicPeople;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicPeople = tvTopicPeople;
    this.tvTopicTitle = tvTopicTitle;
  }

  @NonNull
  public static DynamicItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for inflation, and attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicItemHomeTopicBinding>inflateInternal(inflater, R.layout.dynamic_item_home_topic, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the root view itself.
    return ViewDataBinding.<DynamicItemHomeTopicBinding>inflateInternal(inflater, R.layout.dynamic_item_home_topic, null, false, component);
  }

  public static DynamicItemHomeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemHomeTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the base class result to this type.
    return (DynamicItemHomeTopicBinding)bind(component, view, R.layout.dynamic_item_home_topic);
  }
}
