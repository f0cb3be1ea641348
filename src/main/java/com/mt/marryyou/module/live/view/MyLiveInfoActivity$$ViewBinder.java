/*
 * Wires MyLiveInfoActivity to its layout. bind looks up each view by id in the source, casts it
 * into the matching activity field and attaches click listeners; unbind clears those fields again.
 * bind must run after the layout is set, because every lookup is required and fails when the id is
 * missing. unbind only drops the field references and leaves the listeners on the views.
 */
package com.mt.marryyou.module.live.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class MyLiveInfoActivity$$ViewBinder<T extends MyLiveInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id is what appears in the failure message when that
   * view is absent or of the wrong type, so it names the field and, where there is one, the click
   * method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_question, "field 'll_question'");
    target.ll_question = finder.castView(view, R.id.ll_question, "field 'll_question'");
    view = finder.findRequiredView(source, R.id.tv_question_count, "field 'tv_question_count'");
    target.tv_question_count = finder.castView(view, R.id.tv_question_count, "field 'tv_question_count'");
    view = finder.findRequiredView(source, R.id.ll_question_container, "field 'll_question_container'");
    target.ll_question_container = finder.castView(view, R.id.ll_question_container, "field 'll_question_container'");
    view = finder.findRequiredView(source, R.id.rl_question_more, "field 'rl_question_more'");
    target.rl_question_more = finder.castView(view, R.id.rl_question_more, "field 'rl_question_more'");
    // tv_question_more is both stored in a field and made clickable, so this one lookup serves
    // both roles.
    view = finder.findRequiredView(source, R.id.tv_question_more, "field 'tv_question_more' and method 'onViewClick'");
    target.tv_question_more = finder.castView(view, R.id.tv_question_more, "field 'tv_question_more'");
    // Each listener is a debouncing wrapper that forwards to the single onViewClick, which tells
    // the three clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_live_title, "field 'tv_live_title'");
    target.tv_live_title = finder.castView(view, R.id.tv_live_title, "field 'tv_live_title'");
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'tv_topic'");
    target.tv_topic = finder.castView(view, R.id.tv_topic, "field 'tv_topic'");
    view = finder.findRequiredView(source, R.id.tv_live_time, "field 'tv_live_time'");
    target.tv_live_time = finder.castView(view, R.id.tv_live_time, "field 'tv_live_time'");
    view = finder.findRequiredView(source, R.id.tv_live_fee, "field 'tv_live_fee'");
    target.tv_live_fee = finder.castView(view, R.id.tv_live_fee, "field 'tv_live_fee'");
    view = finder.findRequiredView(source, R.id.tv_prepare_count, "field 'tv_prepare_count'");
    target.tv_prepare_count = finder.castView(view, R.id.tv_prepare_count, "field 'tv_prepare_count'");
    view = finder.findRequiredView(source, R.id.avatar_layout, "field 'avatar_layout'");
    target.avatar_layout = finder.castView(view, R.id.avatar_layout, "field 'avatar_layout'");
    // tv_left and rl_prepare have no field; they are looked up only to receive a click listener,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_prepare, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Nulls exactly the thirteen fields set in bind, in the same order; a view added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.ll_question = null;
    target.tv_question_count = null;
    target.ll_question_container = null;
    target.rl_question_more = null;
    target.tv_question_more = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_live_title = null;
    target.tv_topic = null;
    target.tv_live_time = null;
    target.tv_live_fee = null;
    target.tv_prepare_count = null;
    target.avatar_layout = null;
  }
}
