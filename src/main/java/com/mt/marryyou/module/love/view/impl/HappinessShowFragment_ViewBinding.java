/*
 * Binds the fragment's loading layout and list by id when constructed and clears both on unbind,
 * which may run only once.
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

public class HappinessShowFragment_ViewBinding implements Unbinder {
  private HappinessShowFragment target;

  @UiThread
  public HappinessShowFragment_ViewBinding(HappinessShowFragment target, View source) {
    this.target = target;

    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LoadingLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.love_list, "field 'contentView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappinessShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the guard and throw.
    this.target = null;

    target.layout_loading = null;
    target.contentView = null;
  }
}
