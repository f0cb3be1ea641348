/*
 * Abstract data-binding holder for the activity_main_2 layout, exposing its ViewPager2 and
 * MainTabGroup as final fields that the constructor fills once. The inflate and bind overloads
 * without a component fetch DataBindingUtil's default one and forward to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding.inflateInternal or to the inherited bind.
 * ActivityMain2BindingImpl supplies the constructor arguments by finding the views by id.
 */
package com.peltaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.peltaza.R;
import com.peltaza.v.MainTabGroup;

public abstract class ActivityMain2Binding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mMainPager;

  @NonNull
  public final MainTabGroup mMainTabGroup;

  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 mMainPager, MainTabGroup mMainTabGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMainPager = mMainPager;
    this.mMainTabGroup = mMainTabGroup;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is in no view group
    // until the caller adds it.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main_2, null, false, component);
  }

  public static ActivityMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_main_2, because the layout id
    // chooses which binding class is created.
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main_2);
  }
}
