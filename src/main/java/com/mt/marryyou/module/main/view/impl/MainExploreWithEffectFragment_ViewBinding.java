/*
 * Binds the single pull-to-refresh list of MainExploreWithEffectFragment and nulls it on unbind.
 * The lookup throws if contentView is missing or is not a PullToRefreshListView, and a repeated
 * unbind throws IllegalStateException.
 */
package com.mt.marryyou.module.main.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;

public class MainExploreWithEffectFragment_ViewBinding implements Unbinder {
  private MainExploreWithEffectFragment target;

  @UiThread
  public MainExploreWithEffectFragment_ViewBinding(MainExploreWithEffectFragment target,
      View source) {
    this.target = target;

    target.mContentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContentView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainExploreWithEffectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.mContentView = null;
  }
}
