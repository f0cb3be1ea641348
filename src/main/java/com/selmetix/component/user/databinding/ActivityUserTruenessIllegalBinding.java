/*
 * Holds typed references to the views of the activity_user_trueness_illegal layout: a loading
 * layout, an app bar, a count text view, a pull-to-refresh list and a title bar, each in a public
 * final field. The static inflate overloads build a new view tree from the layout, and bind wraps
 * a tree that already exists. Both paths go through ViewDataBinding, which creates the concrete
 * subclass, and that subclass fills these fields through the protected constructor.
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
import com.google.android.material.appbar.AppBarLayout;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.widget.AppcompatPullToRefreshRecyclerView;
import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public abstract class ActivityUserTruenessIllegalBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout layoutLoading;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final TextView mCountView;

  @NonNull
  public final AppcompatPullToRefreshRecyclerView prv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor only stores the views that the subclass found. _localFieldCount tells the base
   * class how many observable fields to track, and the subclass shown passes 0.
   */
  protected ActivityUserTruenessIllegalBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingLayout layoutLoading, AppBarLayout mAppBarLayout, TextView mCountView, AppcompatPullToRefreshRecyclerView prv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.mAppBarLayout = mAppBarLayout;
    this.mCountView = mCountView;
    this.prv = prv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUserTruenessIllegalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers do not need one of their own. If
    // attachToRoot is true, the new tree is added to root. If it is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTruenessIllegalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate that has a parent ends here. The layout id decides which tree is built, and
    // the explicit type argument gives the result its static type without a runtime check.
    return ViewDataBinding.<ActivityUserTruenessIllegalBinding>inflateInternal(inflater, R.layout.activity_user_trueness_illegal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserTruenessIllegalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated unattached and gets no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTruenessIllegalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserTruenessIllegalBinding>inflateInternal(inflater, R.layout.activity_user_trueness_illegal, null, false, component);
  }

  public static ActivityUserTruenessIllegalBinding bind(@NonNull View view) {
    // Use bind when the view hierarchy was already inflated elsewhere and only needs a binding
    // object around it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTruenessIllegalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of a tree built from
    // activity_user_trueness_illegal. The base bind looks up the binding class by that layout id.
    return (ActivityUserTruenessIllegalBinding)bind(component, view, R.layout.activity_user_trueness_illegal);
  }
}
