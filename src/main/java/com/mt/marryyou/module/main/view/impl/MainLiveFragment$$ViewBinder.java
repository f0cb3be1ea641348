/*
 * Connects MainLiveFragment's layout to its fields and its click handler. bind looks up each
 * required view in the source by id and casts it into the matching field. For fab,
 * tv_create_or_lookmylive, tv_hot and tv_focus it also attaches a debouncing listener that
 * forwards the click to onViewClick. unbind clears the same six fields, so bind has to run on an
 * inflated view before the fragment touches any of them.
 */
package com.mt.marryyou.module.main.view.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class MainLiveFragment$$ViewBinder<T extends com.mt.marryyou.module.main.view.impl.MainLiveFragment> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent, so every listed view must
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClick'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    // Butter Knife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap reaches onViewClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_create_or_lookmylive, "field 'tv_create_or_lookmylive' and method 'onViewClick'");
    target.tv_create_or_lookmylive = finder.castView(view, R.id.tv_create_or_lookmylive, "field 'tv_create_or_lookmylive'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClick(clicked);
        }
      });
    // red_dot is declared as a plain View, so it is assigned without a cast.
    target.red_dot = finder.findRequiredView(source, R.id.red_dot, "field 'red_dot'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tv_hot' and method 'onViewClick'");
    target.tv_hot = finder.castView(view, R.id.tv_hot, "field 'tv_hot'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'onViewClick'");
    target.tv_focus = finder.castView(view, R.id.tv_focus, "field 'tv_focus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClick(clicked);
        }
      });
    // tip_layout_apply_live is bound only as a field and gets no click listener.
    view = finder.findRequiredView(source, R.id.tip_layout_apply_live, "field 'tip_layout_apply_live'");
    target.tip_layout_apply_live = finder.castView(view, R.id.tip_layout_apply_live, "field 'tip_layout_apply_live'");
  }

  /**
   * Nulling the fields stops the fragment from holding the views after its layout is gone.
   */
  public void unbind(T target) {
    target.fab = null;
    target.tv_create_or_lookmylive = null;
    target.red_dot = null;
    target.tv_hot = null;
    target.tv_focus = null;
    target.tip_layout_apply_live = null;
  }
}
