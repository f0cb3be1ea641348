/*
 * Binds GridImageWallActivity's gv_photos field to the required view with that id in bind and
 * clears it in unbind; no click listeners are attached.
 */
package com.mt.marryyou.module.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.peltaza.R;

public class GridImageWallActivity$$ViewBinder<T extends com.mt.marryyou.module.mine.view.GridImageWallActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_photos, "field 'gv_photos'");
    target.gv_photos = finder.castView(view, R.id.gv_photos, "field 'gv_photos'");
  }

  @Override public void unbind(T target) {
    target.gv_photos = null;
  }
}
