/*
 * Connects a MakeQuestionActivity to its views. bind finds the question input and the counter by
 * id, casts them into the activity's fields, and fails with the quoted description if either is
 * missing. It sends clicks on the left and confirm buttons to the same onViewClick, which tells
 * them apart by id. unbind clears only the two fields; the click listeners stay on the views.
 */
package com.mt.marryyou.module.live.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class MakeQuestionActivity$$ViewBinder<T extends MakeQuestionActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.et_question = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_question, "field \'et_question\'"), R.id.et_question, "field \'et_question\'");
    target.tv_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field \'tv_count\'"), R.id.tv_count, "field \'tv_count\'");
    ((View) finder.findRequiredView(source, R.id.tv_left, "method \'onViewClick\'")).setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    ((View) finder.findRequiredView(source, R.id.tv_confirm, "method \'onViewClick\'")).setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  public void unbind(T target) {
    target.et_question = null;
    target.tv_count = null;
  }
}
