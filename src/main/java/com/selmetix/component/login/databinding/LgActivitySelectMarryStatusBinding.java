/*
 * Abstract binding for lg_activity_select_marry_status that exposes the back ImageView and the
 * RecyclerView list as public final fields. All inflate and bind overloads use this layout id
 * through ViewDataBinding. The ones with a component argument are deprecated, and the rest pass
 * DataBindingUtil's default component.
 */
package com.selmetix.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selmetix.component.login.R;

public abstract class LgActivitySelectMarryStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBackButton;

  @NonNull
  public final RecyclerView mListView;

  /**
   * The Impl fills mBackButton from slot 1 and mListView from slot 2, with a local field count of
   * 0.
   */
  protected LgActivitySelectMarryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mBackButton, RecyclerView mListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackButton = mBackButton;
    this.mListView = mListView;
  }

  @NonNull
  public static LgActivitySelectMarryStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the view is added to it or only borrows its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgActivitySelectMarryStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LgActivitySelectMarryStatusBinding>inflateInternal(inflater, R.layout.lg_activity_select_marry_status, root, attachToRoot, component);
  }

  @NonNull
  public static LgActivitySelectMarryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgActivitySelectMarryStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached: there is no parent and no attach.
    return ViewDataBinding.<LgActivitySelectMarryStatusBinding>inflateInternal(inflater, R.layout.lg_activity_select_marry_status, null, false, component);
  }

  public static LgActivitySelectMarryStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgActivitySelectMarryStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the inherited bind result is cast to this type.
    return (LgActivitySelectMarryStatusBinding)bind(component, view, R.layout.lg_activity_select_marry_status);
  }
}
