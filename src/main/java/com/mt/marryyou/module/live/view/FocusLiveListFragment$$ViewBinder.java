/*
 * Wires the fragment's views after its layout is inflated: each id is looked up in source as a
 * required view, stored in the fragment's field, and clicks on the error and empty views are
 * routed to onViewClick. unbind clears the same three fields so the fragment keeps no view
 * references after teardown.
 */
package com.mt.marryyou.module.live.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class FocusLiveListFragment$$ViewBinder<T extends FocusLiveListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rv_live = finder.castView((View) finder.findRequiredView(source, R.id.rv_live, "field 'rv_live'"), R.id.rv_live, "field 'rv_live'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.errorView, "field 'errorView' and method 'onViewClick'");
    target.errorView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one tap gives one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.view_no_focus, "field 'view_no_focus' and method 'onViewClick'");
    target.view_no_focus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rv_live = null;
    target.errorView = null;
    target.view_no_focus = null;
  }
}
