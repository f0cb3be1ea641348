/*
 * Binds MainExploreFragment's list, loading cover, progress bar, title and left button to its
 * fields, and clears them on unbind, which may run only once per binding.
 */
package com.mt.marryyou.module.main.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;
import com.mt.marryyou.widget.DropDownRefreshView;

public class MainExploreFragment_ViewBinding implements Unbinder {
  private MainExploreFragment target;

  @UiThread
  public MainExploreFragment_ViewBinding(MainExploreFragment target, View source) {
    this.target = target;

    target.mContentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContentView'", DropDownRefreshView.class);
    // loading_view_container and tvLeft are fetched as plain View, so only their presence is
    // checked.
    target.loading_view_container = Utils.findRequiredView(source, R.id.loading_view_container, "field 'loading_view_container'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainExploreFragment target = this.target;
    // Throws on a second unbind because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.loading_view_container = null;
    target.loadingView = null;
    target.tvTitle = null;
    target.tvLeft = null;
  }
}
