/*
 * Binds the nine view fields of QuestionLayout to the children of its inflated layout by resource
 * id, and clears them again on unbind. Each id is first looked up as a required view through the
 * Finder and then cast to the field's declared type, so a missing id or a wrong view type fails
 * during bind rather than at first use. The string passed with each id names the field for that
 * failure message.
 */
package com.mt.marryyou.module.live.view;

import android.view.View;

import butterknife.ButterKnife;

import com.peltaza.R;

public class QuestionLayout$$ViewBinder<T extends QuestionLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached from ButterKnife.bind in QuestionLayout.init after inflation, so every field below is
   * set before any listener or data method there reads it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
    target.tv_age = finder.castView(view, R.id.tv_age, "field 'tv_age'");
    view = finder.findRequiredView(source, R.id.iv_online, "field 'iv_online'");
    target.iv_online = finder.castView(view, R.id.iv_online, "field 'iv_online'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_support, "field 'tv_support'");
    target.tv_support = finder.castView(view, R.id.tv_support, "field 'tv_support'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_expand_or_fold, "field 'tv_expand_or_fold'");
    target.tv_expand_or_fold = finder.castView(view, R.id.tv_expand_or_fold, "field 'tv_expand_or_fold'");
    view = finder.findRequiredView(source, R.id.question_support_layout, "field 'question_support_layout'");
    target.question_support_layout = finder.castView(view, R.id.question_support_layout, "field 'question_support_layout'");
  }

  /**
   * Nulls every field that bind assigned, dropping the view references; after this, any method on
   * the target that reads these fields meets null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_age = null;
    target.iv_online = null;
    target.tv_time = null;
    target.tv_support = null;
    target.tv_content = null;
    target.tv_expand_or_fold = null;
    target.question_support_layout = null;
  }
}
