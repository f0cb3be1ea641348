/*
 * Typed references to the seven views of the fragment_mutual_attraction layout, with no bindable
 * variables. The inflate overloads all end in ViewDataBinding.inflateInternal for that layout. The
 * bind overloads wrap an already inflated view and cast the result.
 */
package com.peltaza.component.like.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.component.like.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The concrete subclass finds the views and passes them to the constructor; callers use only the
 * final fields and the static factories.
 */
public abstract class FragmentMutualAttractionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnHeartbeat;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores each view exactly as passed; the fields are final and are set only here.
   */
  protected FragmentMutualAttractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, Button btnHeartbeat, ImageView ivSex,
      LinearLayout llData, LinearLayout llEmpty, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnHeartbeat = btnHeartbeat;
    this.ivSex = ivSex;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static FragmentMutualAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMutualAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentMutualAttractionBinding>inflateInternal(inflater, R.layout.fragment_mutual_attraction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMutualAttractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMutualAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMutualAttractionBinding>inflateInternal(inflater, R.layout.fragment_mutual_attraction, null, false, component);
  }

  public static FragmentMutualAttractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMutualAttractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentMutualAttractionBinding)bind(component, view, R.layout.fragment_mutual_attraction);
  }
}
