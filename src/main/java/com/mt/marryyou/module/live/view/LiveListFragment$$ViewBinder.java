/*
 * Connects a LiveListFragment to its views. bind looks up the list, error and empty views by id
 * and fails with the quoted description if one is missing. It stores them in the fragment's fields
 * and sends clicks on the error view to onViewClick. unbind clears those three fields again.
 */
package com.mt.marryyou.module.live.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;

public class LiveListFragment$$ViewBinder<T extends LiveListFragment> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rv_live = (PullToRefreshRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_live, "field \'rv_live\'"), R.id.rv_live, "field \'rv_live\'");
    View view = (View) finder.findRequiredView(source, R.id.errorView, "field \'errorView\' and method \'onViewClick\'");
    target.errorView = view;
    // The debouncing listener filters rapid repeated clicks, so one tap on the error view does not
    // send two retry requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.empty_view = (View) finder.findRequiredView(source, R.id.empty_view, "field \'empty_view\'");
  }

  public void unbind(T target) {
    target.rv_live = null;
    target.errorView = null;
    target.empty_view = null;
  }
}
