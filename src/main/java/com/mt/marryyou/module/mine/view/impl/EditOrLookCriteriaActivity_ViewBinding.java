/*
 * Routes clicks on the left title view of an EditOrLookCriteriaActivity to its onViewClick. unbind
 * removes that listener and may run only once.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class EditOrLookCriteriaActivity_ViewBinding implements Unbinder {
  private EditOrLookCriteriaActivity target;

  private View tvLeftView;

  @UiThread
  public EditOrLookCriteriaActivity_ViewBinding(EditOrLookCriteriaActivity target) {
    // Binds against the window's decor view, so the lookup covers the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrLookCriteriaActivity_ViewBinding(final EditOrLookCriteriaActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    tvLeftView = view;
    // The debouncing listener passes one of several rapid clicks to onViewClick.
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
    EditOrLookCriteriaActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Dropping the listener stops the view from keeping the activity reachable through it.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
