/*
 * Declares the five view fields of the real-name certification fragment layout,
 * R.layout.fragment_do_real_certification, and the static ways to obtain a binding for it. The
 * constructor only stores views that a subclass has already found and cast. The inflate overloads
 * all reach inflateInternal with the fixed layout id, and the bind overloads reach
 * ViewDataBinding.bind and cast the result to this class. Overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class FragmentDoRealCertificationBinding extends ViewDataBinding {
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
   * Parameters come in name order (mPhotosView, mScrollView, mTopLayout, titleBar, tvBtn), and a
   * subclass must keep that order whatever the layout positions are. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentDoRealCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoFlexibleRecyclerView mPhotosView, NestedScrollView mScrollView,
      LinearLayout mTopLayout, TitleBar titleBar, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPhotosView = mPhotosView;
    this.mScrollView = mScrollView;
    this.mTopLayout = mTopLayout;
    this.titleBar = titleBar;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static FragmentDoRealCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root is only used for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoRealCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoRealCertificationBinding>inflateInternal(inflater, R.layout.fragment_do_real_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoRealCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoRealCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, like the overload above, but with a caller-chosen component.
    return ViewDataBinding.<FragmentDoRealCertificationBinding>inflateInternal(inflater, R.layout.fragment_do_real_certification, null, false, component);
  }

  /**
   * For a view that is already inflated; it should come from fragment_do_real_certification,
   * because the result is cast to this class.
   */
  public static FragmentDoRealCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoRealCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The untyped binding returned by bind is narrowed here; a binding of another class would make
    // the cast fail.
    return (FragmentDoRealCertificationBinding)bind(component, view, R.layout.fragment_do_real_certification);
  }
}
