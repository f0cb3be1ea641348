/*
 * Binds the list, the empty view and the question button of QuestionListActivity, and routes
 * clicks on tv_question and tv_left to the activity's onViewClick.
 */
package com.mt.marryyou.module.live.view.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class QuestionListActivity$$ViewBinder<T extends QuestionListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = view;
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tv_question' and method 'onViewClick'");
    target.tv_question = finder.castView(view, R.id.tv_question, "field 'tv_question'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the question
    // button opens the ask screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_left has no field in the activity, only a click handler, so it is looked up solely to
    // attach the listener.
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Only the three field references are cleared, so the views can be collected with the layout.
   */
  @Override public void unbind(T target) {
    target.lv = null;
    target.empty_view = null;
    target.tv_question = null;
  }
}
