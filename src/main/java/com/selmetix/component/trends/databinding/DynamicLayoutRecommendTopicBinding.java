/*
 * Holds the close icon and the two topic text views of dynamic_layout_recommend_topic as final
 * fields and provides static factories that inflate that layout or attach to a view already
 * inflated from it. All factories pass R.layout.dynamic_layout_recommend_topic to
 * ViewDataBinding.inflateInternal or bind. The subclass DataBindingUtil creates for that id
 * supplies the views through the protected constructor.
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

public abstract class DynamicLayoutRecommendTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTopicParticipated;

  @NonNull
  public final TextView tvTopicTitle;

  protected DynamicLayoutRecommendTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvTopicParticipated, TextView tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTopicParticipated = tvTopicParticipated;
    this.tvTopicTitle = tvTopicTitle;
  }

  @NonNull
  public static DynamicLayoutRecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicLayoutRecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<DynamicLayoutRecommendTopicBinding>inflateInternal(inflater, R.layout.dynamic_layout_recommend_topic, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicLayoutRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicLayoutRecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<DynamicLayoutRecommendTopicBinding>inflateInternal(inflater, R.layout.dynamic_layout_recommend_topic, null, false, component);
  }

  public static DynamicLayoutRecommendTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicLayoutRecommendTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the layout id decides which binding class is
    // produced and then cast.
    return (DynamicLayoutRecommendTopicBinding)bind(component, view, R.layout.dynamic_layout_recommend_topic);
  }
}
