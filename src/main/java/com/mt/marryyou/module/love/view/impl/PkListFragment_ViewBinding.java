/*
 * Finds the loading layout and the pull-to-refresh list by id in the root view and assigns them to
 * PkListFragment's fields, and unbind sets them back to null.
 */
package com.mt.marryyou.module.love.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;

import ezy.ui.layout.LoadingLayout;

public class PkListFragment_ViewBinding implements Unbinder {
  private PkListFragment target;

  @UiThread
  public PkListFragment_ViewBinding(PkListFragment target, View source) {
    this.target = target;

    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LoadingLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.love_list, "field 'contentView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PkListFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_loading = null;
    target.contentView = null;
  }
}
