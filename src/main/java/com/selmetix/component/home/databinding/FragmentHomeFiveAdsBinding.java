/*
 * Wraps the fragment_home_five_ads layout, whose only named view is one ImageView held in
 * mAdsImage. The inflate overloads create a new view tree and bind wraps one that already exists.
 * Either way the data binding library builds the concrete subclass, which passes the found
 * ImageView into the protected constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class FragmentHomeFiveAdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mAdsImage;

  protected FragmentHomeFiveAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mAdsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAdsImage = mAdsImage;
  }

  /**
   * Delegates with the default component; the deprecated overload below does the actual inflation.
   */
  @NonNull
  public static FragmentHomeFiveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFiveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFiveAdsBinding>inflateInternal(inflater, R.layout.fragment_home_five_ads, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so nothing is attached and the caller must place the
   * returned root itself.
   */
  @NonNull
  public static FragmentHomeFiveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFiveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFiveAdsBinding>inflateInternal(inflater, R.layout.fragment_home_five_ads, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home_five_ads; no new views are created.
   */
  public static FragmentHomeFiveAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFiveAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeFiveAdsBinding)bind(component, view, R.layout.fragment_home_five_ads);
  }
}
