/*
 * Wires the detail fragment's annotated fields and click handlers to the views inflated from its
 * layout, following ButterKnife's generated-binder contract. bind looks up every id in source
 * through the finder, casts the view to the field's declared type and stores it on the target. Six
 * ids also get a debouncing click listener that forwards to the target's single onViewClick, which
 * tells the buttons apart by id. unbind runs after bind and clears the stored view references,
 * while the listeners stay attached to the views themselves.
 */
package com.mt.marryyou.module.live.view.impl;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.peltaza.R;
import com.selmetix.umengsharelib.ShareLayout;

public class AnchorDetailFragment$$ViewBinder<T extends AnchorDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // hierarchy, so every one of these views must exist in the layout; castView then checks the
    // view against the field's declared type.
    target.ll_playback = finder.castView((View) finder.findRequiredView(source, R.id.ll_playback, "field 'll_playback'"), R.id.ll_playback, "field 'll_playback'");
    target.lv_playback = finder.castView((View) finder.findRequiredView(source, R.id.lv_playback, "field 'lv_playback'"), R.id.lv_playback, "field 'lv_playback'");
    target.ll_question = finder.castView((View) finder.findRequiredView(source, R.id.ll_question, "field 'll_question'"), R.id.ll_question, "field 'll_question'");
    target.rl_question_more = finder.castView((View) finder.findRequiredView(source, R.id.rl_question_more, "field 'rl_question_more'"), R.id.rl_question_more, "field 'rl_question_more'");
    View view;
    // One lookup serves both the field and the click listener, which is why the description names
    // the field and the method together.
    view = (View) finder.findRequiredView(source, R.id.tv_question_more, "field 'tv_question_more' and method 'onViewClick'");
    target.tv_question_more = finder.castView(view, R.id.tv_question_more, "field 'tv_question_more'");
    // The debouncing wrapper drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap sends one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_how_much_playback = finder.castView((View) finder.findRequiredView(source, R.id.tv_how_much_playback, "field 'tv_how_much_playback'"), R.id.tv_how_much_playback, "field 'tv_how_much_playback'");
    target.ll_question_container = finder.castView((View) finder.findRequiredView(source, R.id.ll_question_container, "field 'll_question_container'"), R.id.ll_question_container, "field 'll_question_container'");
    // title_bar is declared as a plain View, so the lookup result is assigned without a cast.
    target.title_bar = (View) finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.webView = finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
    target.sv = finder.castView((View) finder.findRequiredView(source, R.id.sv, "field 'sv'"), R.id.sv, "field 'sv'");
    view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClick'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'onViewClick'");
    target.tv_focus = finder.castView(view, R.id.tv_focus, "field 'tv_focus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_prepare, "field 'tv_prepare' and method 'onViewClick'");
    target.tv_prepare = finder.castView(view, R.id.tv_prepare, "field 'tv_prepare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.layout_share = finder.castView((View) finder.findRequiredView(source, R.id.layout_share, "field 'layout_share'"), R.id.layout_share, "field 'layout_share'");
    // tv_left and tv_question carry only a click handler and no field, so unbind has nothing to
    // clear for them.
    view = (View) finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_question, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the destroyed view hierarchy. Callbacks that can fire later
    // must check for null, as the fragment's web page callbacks do with sv.
    target.ll_playback = null;
    target.lv_playback = null;
    target.ll_question = null;
    target.rl_question_more = null;
    target.tv_question_more = null;
    target.tv_how_much_playback = null;
    target.ll_question_container = null;
    target.title_bar = null;
    target.webView = null;
    target.sv = null;
    target.tv_right = null;
    target.tv_focus = null;
    target.tv_prepare = null;
    target.layout_share = null;
  }
}
