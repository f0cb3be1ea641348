/*
 * Exposes seven views of fragment_do_house_certification as typed fields: a photo list, a scroll
 * view, a top layout, a city-selection LinearLayout with its TextView, a title bar and a button.
 * The binding is created by inflating that layout or by attaching to a view that already exists.
 * The short overloads add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass R.layout.fragment_do_house_certification to ViewDataBinding's
 * inflateInternal or bind. A concrete subclass must find each view and pass it through the
 * protected constructor.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.base.widget.NoFlexibleRecyclerView;
import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public abstract class FragmentDoHouseCertificationBinding extends ViewDataBinding {
  @NonNull
  public final NoFlexibleRecyclerView mPhotosView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final LinearLayout mTopLayout;

  @NonNull
  public final LinearLayout rlSelectCity;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCity;

  /**
   * The views come in alphabetical field order. mTopLayout and rlSelectCity are both
   * LinearLayouts, and tvBtn and tvCity are both TextViews, so swapping either pair still compiles
   * but binds the wrong view.
   */
  protected FragmentDoHouseCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, NoFlexibleRecyclerView mPhotosView, NestedScrollView mScrollView, LinearLayout mTopLayout, LinearLayout rlSelectCity, TitleBar titleBar, TextView tvBtn, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPhotosView = mPhotosView;
    this.mScrollView = mScrollView;
    this.mTopLayout = mTopLayout;
    this.rlSelectCity = rlSelectCity;
    this.titleBar = titleBar;
    this.tvBtn = tvBtn;
    this.tvCity = tvCity;
  }

  @NonNull
  public static FragmentDoHouseCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoHouseCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_do_house_certification into root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentDoHouseCertificationBinding>inflateInternal(inflater, R.layout.fragment_do_house_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoHouseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoHouseCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the caller receives an unattached root.
    return ViewDataBinding.<FragmentDoHouseCertificationBinding>inflateInternal(inflater, R.layout.fragment_do_house_certification, null, false, component);
  }

  public static FragmentDoHouseCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoHouseCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing or newly created binding for an inflated
    // fragment_do_house_certification view. The cast depends on the view coming from that layout.
    return (FragmentDoHouseCertificationBinding)bind(component, view, R.layout.fragment_do_house_certification);
  }
}
