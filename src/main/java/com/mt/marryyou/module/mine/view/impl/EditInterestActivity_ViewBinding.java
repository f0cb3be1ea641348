/*
 * Wires the left title view of an EditInterestActivity to its onViewClick. unbind removes that
 * listener and works only once per binding.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class EditInterestActivity_ViewBinding implements Unbinder {
  private EditInterestActivity target;

  private View tvLeftView;

  @UiThread
  public EditInterestActivity_ViewBinding(EditInterestActivity target) {
    // The decor view root makes the id lookup cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInterestActivity_ViewBinding(final EditInterestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    tvLeftView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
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
    EditInterestActivity target = this.target;
    // A null target means unbind already ran, so calling it again throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
