/*
 * Binds the record screen's pull-to-refresh list to UCoinRecordActivity.prv and clears it in
 * unbind. The one-argument constructor looks it up in the activity's decor view, and the lookup is
 * required, so a missing id fails at bind time.
 */
package com.mt.marryyou.module.gift.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;

public class UCoinRecordActivity_ViewBinding implements Unbinder {
  private UCoinRecordActivity target;

  @UiThread
  public UCoinRecordActivity_ViewBinding(UCoinRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UCoinRecordActivity_ViewBinding(UCoinRecordActivity target, View source) {
    this.target = target;

    target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UCoinRecordActivity target = this.target;
    // Unbinding twice throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prv = null;
  }
}
