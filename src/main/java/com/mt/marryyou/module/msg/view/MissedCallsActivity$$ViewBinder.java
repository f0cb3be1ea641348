/*
 * Fills MissedCallsActivity's list, empty-state and error text fields from the rlv, empty_view and
 * errorView ids. No click listeners are attached here; the activity sets its own in initViews.
 * unbind sets the same three fields back to null.
 */
package com.mt.marryyou.module.msg.view;

import android.view.View;

import butterknife.ButterKnife;

import com.peltaza.R;

public class MissedCallsActivity$$ViewBinder<T extends com.mt.marryyou.module.msg.view.MissedCallsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv, "field 'rlv'");
    target.rlv = finder.castView(view, R.id.rlv, "field 'rlv'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = finder.castView(view, R.id.empty_view, "field 'empty_view'");
    view = finder.findRequiredView(source, R.id.errorView, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.errorView, "field 'errorView'");
  }

  @Override
  public void unbind(T target) {
    target.rlv = null;
    target.empty_view = null;
    target.errorView = null;
  }
}
