/*
 * Implements the view binding used by SimpleFocusAdapter.ViewHolder: bind looks up the avatar and
 * name views by id in the given source and stores them in the holder, and unbind clears both
 * fields.
 */
package com.mt.marryyou.module.live.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.peltaza.R;

public class SimpleFocusAdapter$ViewHolder$$ViewBinder<T extends SimpleFocusAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with ButterKnife's error, using the description string, when the
    // layout has no view with this id, so the row layout must contain both ids.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
  }

  @Override public void unbind(T target) {
    target.iv_avatar = null;
    target.tv_name = null;
  }
}
