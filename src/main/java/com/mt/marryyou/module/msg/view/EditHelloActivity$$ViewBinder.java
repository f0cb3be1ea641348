/*
 * Wires the views of an EditHelloActivity layout into its fields and its click handler. bind looks
 * up each required view by id, casts it into the matching target field, and attaches debounced
 * click listeners that forward to onViewClick. unbind clears the three fields again.
 */
package com.mt.marryyou.module.msg.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class EditHelloActivity$$ViewBinder<T extends com.mt.marryyou.module.msg.view.EditHelloActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The EditText field et_content is filled from the id tv_content, so the field name and the id
    // differ.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.tv_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClick'");
    target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
    // tv_left gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.et_content = null;
    target.tv_save = null;
    target.tv_count = null;
  }
}
