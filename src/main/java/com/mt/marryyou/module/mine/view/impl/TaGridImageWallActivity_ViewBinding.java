/*
 * Binds TaGridImageWallActivity.gv_photos to the view with id gv_photos, found in the activity's
 * window decor view or in a given root view. unbind clears that field and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.peltaza.R;

public class TaGridImageWallActivity_ViewBinding implements Unbinder {
  private TaGridImageWallActivity target;

  @UiThread
  public TaGridImageWallActivity_ViewBinding(TaGridImageWallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaGridImageWallActivity_ViewBinding(TaGridImageWallActivity target, View source) {
    this.target = target;

    target.gv_photos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gv_photos'", PullToRefreshGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaGridImageWallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_photos = null;
  }
}
