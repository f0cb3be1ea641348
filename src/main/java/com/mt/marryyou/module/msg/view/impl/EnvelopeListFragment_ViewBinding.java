/*
 * Assigns EnvelopeListFragment's loading layout and pull-to-refresh list from the inflated view,
 * and clears both on unbind. The constructor fails through findRequiredViewAsType if either id is
 * missing or has the wrong view type.
 */
package com.mt.marryyou.module.msg.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;

import ezy.ui.layout.LoadingLayout;

public class EnvelopeListFragment_ViewBinding implements Unbinder {
  private EnvelopeListFragment target;

  @UiThread
  public EnvelopeListFragment_ViewBinding(EnvelopeListFragment target, View source) {
    this.target = target;

    target.mLayoutManager = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLayoutManager'", LoadingLayout.class);
    target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvelopeListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutManager = null;
    target.prv = null;
  }
}
