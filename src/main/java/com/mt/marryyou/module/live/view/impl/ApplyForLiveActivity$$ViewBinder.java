/*
 * Looks up the four form views of ApplyForLiveActivity by id in the given source, stores them in
 * the activity's fields, and clears those fields again on unbind.
 */
package com.mt.marryyou.module.live.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.peltaza.R;

public class ApplyForLiveActivity$$ViewBinder<T extends ApplyForLiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is fetched with findRequiredView, which throws an exception naming the field if the id
   * is absent. The view is then cast to the field's declared type; the quoted field names serve
   * only that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_desc, "field 'et_desc'");
    target.et_desc = finder.castView(view, R.id.et_desc, "field 'et_desc'");
    view = finder.findRequiredView(source, R.id.et_topic, "field 'et_topic'");
    target.et_topic = finder.castView(view, R.id.et_topic, "field 'et_topic'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
  }

  /**
   * Nulling the fields drops the activity's references to the views, so they can be collected with
   * the layout.
   */
  @Override public void unbind(T target) {
    target.et_name = null;
    target.et_desc = null;
    target.et_topic = null;
    target.tv_commit = null;
  }
}
