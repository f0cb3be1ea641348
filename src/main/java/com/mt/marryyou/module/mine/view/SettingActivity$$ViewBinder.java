/*
 * Binds SettingActivity's notification checkbox and gives seven views (blacklist, feedback, close
 * account, logout, share, update and back) debouncing click listeners that all forward to
 * onViewClick. Every lookup is required, so a layout missing any of these eight ids fails inside
 * bind. unbind nulls only the checkbox field, and the click listeners stay on their views.
 */
package com.mt.marryyou.module.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class SettingActivity$$ViewBinder<T extends com.mt.marryyou.module.mine.view.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_new_msg_notification, "field 'cb_new_msg_notification'");
    target.cb_new_msg_notification = finder.castView(view, R.id.cb_new_msg_notification, "field 'cb_new_msg_notification'");
    // Each click target uses its own debouncing listener, so a quick double tap on one view is
    // handled once; onViewClick then tells the views apart by id.
    view = finder.findRequiredView(source, R.id.rl_blacklist, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_feedback, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_close_account, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share_friends, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_update, "method 'onViewClick'");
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

  /**
   * Only the checkbox is a bound field; the other seven views are used only for their listeners,
   * so nothing else needs clearing.
   */
  @Override public void unbind(T target) {
    target.cb_new_msg_notification = null;
  }
}
