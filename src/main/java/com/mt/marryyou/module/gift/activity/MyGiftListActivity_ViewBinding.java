/*
 * Assigns MyGiftListActivity's prv field from the view with id prv, searching the given source
 * view or, by default, the window's decor view. findRequiredViewAsType fails if that view is
 * missing or is not a PullToRefreshRecyclerView; unbind nulls the field and may run only once.
 */
package com.mt.marryyou.module.gift.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;

public class MyGiftListActivity_ViewBinding implements Unbinder {
  private MyGiftListActivity target;

  @UiThread
  public MyGiftListActivity_ViewBinding(MyGiftListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGiftListActivity_ViewBinding(MyGiftListActivity target, View source) {
    this.target = target;

    target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prv = null;
  }
}
