/*
 * Abstract binding for the trueness score item layout, holding its title, time and score TextViews
 * as final fields that the subclass constructor fills once. The inflate overloads differ only in
 * parent, attach flag and component, and all end in inflateInternal with item_user_trueness_score.
 * The bind overloads attach to a view already inflated from that layout. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.user.R;

public abstract class ItemUserTruenessScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView mScoreView;

  @NonNull
  public final TextView mTimeView;

  @NonNull
  public final TextView mTitleView;

  /**
   * Parameters run score, time, title, the reverse of slot order, so the subclass passes slots 3,
   * 2, 1 here.
   */
  protected ItemUserTruenessScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mScoreView, TextView mTimeView, TextView mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mScoreView = mScoreView;
    this.mTimeView = mTimeView;
    this.mTitleView = mTitleView;
  }

  @NonNull
  public static ItemUserTruenessScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTruenessScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserTruenessScoreBinding>inflateInternal(inflater, R.layout.item_user_trueness_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserTruenessScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which is the same result as calling the
    // three-argument form with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTruenessScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserTruenessScoreBinding>inflateInternal(inflater, R.layout.item_user_trueness_score, null, false, component);
  }

  public static ItemUserTruenessScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserTruenessScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserTruenessScoreBinding)bind(component, view, R.layout.item_user_trueness_score);
  }
}
