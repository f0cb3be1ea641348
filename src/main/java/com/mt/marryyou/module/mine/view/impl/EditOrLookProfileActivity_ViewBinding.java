/*
 * Routes clicks on the left title view of an EditOrLookProfileActivity to its onViewClick, and
 * removes that listener when unbound.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class EditOrLookProfileActivity_ViewBinding implements Unbinder {
  private EditOrLookProfileActivity target;

  private View tvLeftView;

  @UiThread
  public EditOrLookProfileActivity_ViewBinding(EditOrLookProfileActivity target) {
    // The decor view is the root for the id lookup, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrLookProfileActivity_ViewBinding(final EditOrLookProfileActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    tvLeftView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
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
    EditOrLookProfileActivity target = this.target;
    // target acts as the bound flag: calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Clearing the listener stops the view from referencing the activity through the anonymous
    // listener.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
