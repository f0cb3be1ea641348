/*
 * Gives typed access to the views of fragment_do_car_certification: an EditText, a
 * NoFlexibleRecyclerView of photos, a NestedScrollView, a top LinearLayout, a TitleBar and a
 * TextView button. The binding is created by inflating that layout or by attaching to an inflated
 * view. The overloads without a component add DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_do_car_certification. FragmentDoCarCertificationBindingImpl locates each view
 * and passes it through the protected constructor.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class FragmentDoCarCertificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText letCar;

  @NonNull
  public final NoFlexibleRecyclerView mPhotosView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final LinearLayout mTopLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBtn;

  /**
   * The parameters follow field-name order, not layout order, so each argument must match its
   * field by type and position. letCar is first even though its view sits in slot 3.
   */
  protected FragmentDoCarCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText letCar, NoFlexibleRecyclerView mPhotosView, NestedScrollView mScrollView, LinearLayout mTopLayout, TitleBar titleBar, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letCar = letCar;
    this.mPhotosView = mPhotosView;
    this.mScrollView = mScrollView;
    this.mTopLayout = mTopLayout;
    this.titleBar = titleBar;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static FragmentDoCarCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoCarCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_do_car_certification under root and returns its binding. The view
    // is attached only if attachToRoot is true.
    return ViewDataBinding.<FragmentDoCarCertificationBinding>inflateInternal(inflater, R.layout.fragment_do_car_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoCarCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoCarCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<FragmentDoCarCertificationBinding>inflateInternal(inflater, R.layout.fragment_do_car_certification, null, false, component);
  }

  public static FragmentDoCarCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoCarCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from fragment_do_car_certification. A view from
    // another layout fails the cast or the lookup.
    return (FragmentDoCarCertificationBinding)bind(component, view, R.layout.fragment_do_car_certification);
  }
}
