/*
 * Gives typed access to the title bar and the list RecyclerView of activity_user_interest. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and bind wraps a
 * view already inflated from it. The concrete subclass fills both final fields once in its
 * constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selmetix.component.home.R;
import com.selmetix.view.TitleBar;

public abstract class ActivityUserInterestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The list comes before the title bar in the parameters, following field name order; the
   * subclass passes 0 local fields.
   */
  protected ActivityUserInterestBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mListView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mListView = mListView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUserInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInterestBinding>inflateInternal(inflater, R.layout.activity_user_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params applied.
    return ViewDataBinding.<ActivityUserInterestBinding>inflateInternal(inflater, R.layout.activity_user_interest, null, false, component);
  }

  public static ActivityUserInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats the given view as the root of an activity_user_interest hierarchy.
    return (ActivityUserInterestBinding)bind(component, view, R.layout.activity_user_interest);
  }
}
