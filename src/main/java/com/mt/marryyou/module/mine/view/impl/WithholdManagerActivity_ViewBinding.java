/*
 * Wires the cancel button of WithholdManagerActivity to onViewClick through a debouncing listener.
 * unbind removes that listener and drops the target, and it throws if called a second time.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class WithholdManagerActivity_ViewBinding implements Unbinder {
  private WithholdManagerActivity target;

  private View tvCancelView;

  @UiThread
  public WithholdManagerActivity_ViewBinding(WithholdManagerActivity target) {
    // Searches the window's decor view, so setContentView must already have run for tv_cancel to
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithholdManagerActivity_ViewBinding(final WithholdManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithholdManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
