/*
 * Wires PrepareLookListActivity to its layout. bind fetches the list, empty and error views into
 * fields and gives tv_left a debounced click that calls onViewClick. unbind clears the three
 * fields but leaves the listener in place.
 */
package com.mt.marryyou.module.live.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class PrepareLookListActivity$$ViewBinder<T extends PrepareLookListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv, "field 'rlv'");
    target.rlv = finder.castView(view, R.id.rlv, "field 'rlv'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = finder.castView(view, R.id.empty_view, "field 'empty_view'");
    view = finder.findRequiredView(source, R.id.errorView, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.errorView, "field 'errorView'");
    // tv_left is looked up only for its click listener and has no field, so unbind skips it.
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rlv = null;
    target.empty_view = null;
    target.errorView = null;
  }
}
