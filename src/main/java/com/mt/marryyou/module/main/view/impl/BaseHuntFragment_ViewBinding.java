/*
 * Binds the views of a BaseHuntFragment layout, such as the list, tips, badge, floating buttons
 * and loading layout, into the fragment's fields. unbind clears them all. The constructor resolves
 * every id under the source view and fails at once if any one is missing. unbind nulls the
 * binding's own target before clearing the fields, so a repeated call is rejected instead of
 * acting twice.
 */
package com.mt.marryyou.module.main.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.melnykov.fab.FloatingActionButton;
import com.mt.marryyou.module.square.view.HuntTipLayout;
import com.mt.marryyou.widget.BadgeView;
import com.mt.marryyou.widget.FloatingActionLayout;

import ezy.ui.layout.LoadingLayout;

public class BaseHuntFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to detect a repeated call.
   */
  private BaseHuntFragment target;

  @UiThread
  public BaseHuntFragment_ViewBinding(BaseHuntFragment target, View source) {
    this.target = target;

    // Typed lookups throw if the id is missing under source or the found view is not the named
    // class, and the quoted field name is included in the error text.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", PullToRefreshListView.class);
    // empty_view and rl_tips use findRequiredView, which only checks that the view exists, so
    // these fields receive a plain View without a type check.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.badge_huodong = Utils.findRequiredViewAsType(source, R.id.badge_huodong, "field 'badge_huodong'", BadgeView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.iv_blur_bg = Utils.findRequiredViewAsType(source, R.id.iv_blur_bg, "field 'iv_blur_bg'", ImageView.class);
    target.hunt_tip_layout = Utils.findRequiredViewAsType(source, R.id.hunt_tip_layout, "field 'hunt_tip_layout'", HuntTipLayout.class);
    target.rl_tips = Utils.findRequiredView(source, R.id.rl_tips, "field 'rl_tips'");
    target.layout_floating_action = Utils.findRequiredViewAsType(source, R.id.layout_floating_action, "field 'layout_floating_action'", FloatingActionLayout.class);
    target.iv_visitor_register = Utils.findRequiredViewAsType(source, R.id.iv_visitor_register, "field 'iv_visitor_register'", ImageView.class);
    // The loading_layout id is stored in the field named mLayoutManager, typed as LoadingLayout.
    target.mLayoutManager = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLayoutManager'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHuntFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind hits the check above.
    this.target = null;

    target.contentView = null;
    target.empty_view = null;
    target.tvTip = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.badge_huodong = null;
    target.fab = null;
    target.iv_blur_bg = null;
    target.hunt_tip_layout = null;
    target.rl_tips = null;
    target.layout_floating_action = null;
    target.iv_visitor_register = null;
    target.mLayoutManager = null;
  }
}
