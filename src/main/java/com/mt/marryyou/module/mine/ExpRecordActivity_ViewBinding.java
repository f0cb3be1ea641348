/*
 * Butter Knife binding for ExpRecordActivity: it looks up the required R.id.prv view as a
 * PullToRefreshRecyclerView in the source view, which is the window's decor view by default, and
 * stores it in target.prv. unbind clears that field and throws IllegalStateException if called a
 * second time.
 */
package com.mt.marryyou.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;

public class ExpRecordActivity_ViewBinding implements Unbinder {
  private ExpRecordActivity target;

  @UiThread
  public ExpRecordActivity_ViewBinding(ExpRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpRecordActivity_ViewBinding(ExpRecordActivity target, View source) {
    this.target = target;

    target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PullToRefreshRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ExpRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prv = null;
  }
}
