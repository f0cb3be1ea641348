/*
 * Connects RecentVisitActivity's tv_left view to its onViewClick method and disconnects it on
 * unbind. Clicks pass through ButterKnife's DebouncingOnClickListener, which drops further clicks
 * until the current one has been dispatched. The view is kept in a field so that unbind can remove
 * the listener.
 */
package com.mt.marryyou.module.msg.activity;

import com.mt.marryyou.module.msg.view.RecentVisitActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class RecentVisitActivity_ViewBinding implements Unbinder {
  private RecentVisitActivity target;

  /**
   * Holds the tv_left view so that unbind can detach its click listener.
   */
  private View view2131298206;

  @UiThread
  public RecentVisitActivity_ViewBinding(RecentVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecentVisitActivity_ViewBinding(final RecentVisitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view2131298206 = view;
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
    // Unbinding twice throws; target is cleared before the listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298206.setOnClickListener(null);
    view2131298206 = null;
  }
}
