/*
 * Gives typed access to the four id'd views of activity_choose_your_like_new: a close text, a
 * title text, a progress bar and a ViewPager2. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it. The concrete subclass sets the final fields once in its constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.selmetix.component.home.R;

public abstract class ActivityChooseYourLikeNewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters come in field name order; the subclass passes 0 local fields, so no observable is
   * tracked.
   */
  protected ActivityChooseYourLikeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, TextView tvClose, TextView tvTitleName, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvClose = tvClose;
    this.tvTitleName = tvTitleName;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityChooseYourLikeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseYourLikeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseYourLikeNewBinding>inflateInternal(inflater, R.layout.activity_choose_your_like_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseYourLikeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseYourLikeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without layout params from a
    // parent.
    return ViewDataBinding.<ActivityChooseYourLikeNewBinding>inflateInternal(inflater, R.layout.activity_choose_your_like_new, null, false, component);
  }

  public static ActivityChooseYourLikeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseYourLikeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from activity_choose_your_like_new.
    return (ActivityChooseYourLikeNewBinding)bind(component, view, R.layout.activity_choose_your_like_new);
  }
}
