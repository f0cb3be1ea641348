/*
 * Abstract data-binding holder for the fragment_splash layout, exposing an ImageView, a
 * FrameLayout and a TextView as final fields that the constructor fills once. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default one and forward to the deprecated
 * overloads. Those pass the fragment_splash layout id to ViewDataBinding.inflateInternal or to the
 * inherited bind. FragmentSplashBindingImpl finds the three views by id and passes them in.
 */
package com.peltaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltaza.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mSplashImage;

  @NonNull
  public final FrameLayout mSplashPag;

  @NonNull
  public final TextView mSplashSkip;

  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mSplashImage, FrameLayout mSplashPag, TextView mSplashSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSplashImage = mSplashImage;
    this.mSplashPag = mSplashPag;
    this.mSplashSkip = mSplashSkip;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the returned root stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_splash, whose layout id selects the
    // binding class.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
