/*
 * Binds the RecyclerView wrapper and loading layout by id into GridImageWallActivity's fields, and
 * on unbind nulls them and releases the activity.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;

import ezy.ui.layout.LoadingLayout;

public class GridImageWallActivity_ViewBinding implements Unbinder {
  private GridImageWallActivity target;

  @UiThread
  public GridImageWallActivity_ViewBinding(GridImageWallActivity target) {
    // Without an explicit root, views are looked up from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GridImageWallActivity_ViewBinding(GridImageWallActivity target, View source) {
    this.target = target;

    target.rv_photos = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv_photos'", PullToRefreshRecyclerView.class);
    target.mLayoutManager = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLayoutManager'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridImageWallActivity target = this.target;
    // A second unbind fails fast because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_photos = null;
    target.mLayoutManager = null;
  }
}
