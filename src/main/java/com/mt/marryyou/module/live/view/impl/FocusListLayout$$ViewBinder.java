/*
 * Binds the seven child views of FocusListLayout by id and releases them on unbind; rl_retry is
 * declared as a plain View, so it is assigned without a cast.
 */
package com.mt.marryyou.module.live.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.peltaza.R;

public class FocusListLayout$$ViewBinder<T extends FocusListLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if its id is missing from the source, so the inflated layout must contain
   * all seven ids. castView then checks each view against its field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.rl_retry, "field 'rl_retry'");
    target.rl_retry = view;
    view = finder.findRequiredView(source, R.id.ll_count, "field 'll_count'");
    target.ll_count = finder.castView(view, R.id.ll_count, "field 'll_count'");
    view = finder.findRequiredView(source, R.id.rl_pb, "field 'rl_pb'");
    target.rl_pb = finder.castView(view, R.id.rl_pb, "field 'rl_pb'");
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = finder.castView(view, R.id.pb, "field 'pb'");
    view = finder.findRequiredView(source, R.id.tv_retry, "field 'tv_retry'");
    target.tv_retry = finder.castView(view, R.id.tv_retry, "field 'tv_retry'");
  }

  /**
   * Clearing every field lets the inflated views be collected, and any later use of these fields
   * on the target would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.rv = null;
    target.tv_count = null;
    target.rl_retry = null;
    target.ll_count = null;
    target.rl_pb = null;
    target.pb = null;
    target.tv_retry = null;
  }
}
