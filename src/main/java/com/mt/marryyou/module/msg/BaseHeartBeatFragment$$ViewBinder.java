/*
 * Binds BaseHeartBeatFragment's empty-state and error text views from the inflated layout. Both
 * lookups are required, so a layout missing either id fails at bind time, and unbind nulls both
 * fields.
 */
package com.mt.marryyou.module.msg;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltaza.R;

public class BaseHeartBeatFragment$$ViewBinder<T extends BaseHeartBeatFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = finder.castView(view, R.id.empty_view, "field 'empty_view'");
    view = finder.findRequiredView(source, R.id.errorView, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.errorView, "field 'errorView'");
  }

  @Override public void unbind(T target) {
    target.empty_view = null;
    target.errorView = null;
  }
}
