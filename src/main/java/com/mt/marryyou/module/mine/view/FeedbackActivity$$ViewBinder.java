/*
 * Binds a FeedbackActivity's photo grid and its phone and content fields, and sends clicks on the
 * photo button and the left and right title views to its onViewClick, each through a debouncing
 * listener. Every lookup is required, so a layout that lacks any of these six ids fails inside
 * bind. unbind clears only the three fields and leaves the click listeners on their views.
 */
package com.mt.marryyou.module.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class FeedbackActivity$$ViewBinder<T extends com.mt.marryyou.module.mine.view.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_photos, "field 'gv_photos'");
    target.gv_photos = finder.castView(view, R.id.gv_photos, "field 'gv_photos'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    // All three click targets share onViewClick, which tells them apart by the id of the clicked
    // view.
    view = finder.findRequiredView(source, R.id.iv_feedback_photo, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.gv_photos = null;
    target.et_phone = null;
    target.et_content = null;
  }
}
