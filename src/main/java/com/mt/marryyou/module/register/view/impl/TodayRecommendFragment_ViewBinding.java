/*
 * Links the fragment's annotated fields to views found by id under the given root view, and sends
 * clicks on tv_request_recommend and back_to_b to onViewClick through debouncing listeners. The
 * constructor fills the fields; unbind nulls them and removes both click listeners, and a second
 * unbind throws IllegalStateException.
 */
package com.mt.marryyou.module.register.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;

/**
 * Keeps the target and both clickable views so unbind can detach the listeners it set.
 */
public class TodayRecommendFragment_ViewBinding implements Unbinder {
  private TodayRecommendFragment target;

  private View viewTvRequestRecommend;
  private View viewBackToB;

  @UiThread
  public TodayRecommendFragment_ViewBinding(final TodayRecommendFragment target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted description when the id is missing or the view
    // has the wrong type.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", PullToRefreshListView.class);
    target.layer = Utils.findRequiredView(source, R.id.layer, "field 'layer'");
    target.tv_recommed_count = Utils.findRequiredViewAsType(source, R.id.tv_recommed_count, "field 'tv_recommed_count'", TextView.class);
    target.pull_indicator = Utils.findRequiredViewAsType(source, R.id.pull_indicator, "field 'pull_indicator'", ImageView.class);
    target.readCount = Utils.findRequiredViewAsType(source, R.id.readCount, "field 'readCount'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.pull_channel_name, "field 'tvTotalCount'", TextView.class);
    target.ll_recommend_tip = Utils.findRequiredViewAsType(source, R.id.ll_recommend_tip, "field 'll_recommend_tip'", RecommendTipLayout.class);
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    View view;
    // tv_request_recommend is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_request_recommend, "field 'tv_request_recommend' and method 'onViewClick'");
    target.tv_request_recommend = Utils.castView(view, R.id.tv_request_recommend, "field 'tv_request_recommend'", TextView.class);
    viewTvRequestRecommend = view;
    // The debouncing listener drops a click that arrives right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // back_to_b has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back_to_b, "method 'onViewClick'");
    viewBackToB = view;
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
    TodayRecommendFragment target = this.target;
    // A null target marks bindings already cleared, so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.layer = null;
    target.tv_recommed_count = null;
    target.pull_indicator = null;
    target.readCount = null;
    target.tvTotalCount = null;
    target.ll_recommend_tip = null;
    target.bg = null;
    target.tv_request_recommend = null;

    // Removing the listeners stops the views from holding the fragment after unbinding.
    viewTvRequestRecommend.setOnClickListener(null);
    viewTvRequestRecommend = null;
    viewBackToB.setOnClickListener(null);
    viewBackToB = null;
  }
}
