/*
 * Butter Knife binder for DynamicNotifycationActivity. It fills the back icon, notification list,
 * right-hand title button and empty view from the source view. It clears them again on unbind so
 * the activity stops holding the views. The one-argument constructor searches the window's decor
 * view, so the layout must be set first. A missing id or a wrong view type makes
 * findRequiredViewAsType throw.
 */
package com.mt.marryyou.module.love.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;

public class DynamicNotifycationActivity_ViewBinding implements Unbinder {
  private DynamicNotifycationActivity target;

  @UiThread
  public DynamicNotifycationActivity_ViewBinding(DynamicNotifycationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicNotifycationActivity_ViewBinding(DynamicNotifycationActivity target, View source) {
    this.target = target;

    target.editBack = Utils.findRequiredViewAsType(source, R.id.edit_back, "field 'editBack'", ImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.notifycation_list, "field 'contentView'", PullToRefreshListView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightBtn'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicNotifycationActivity target = this.target;
    // target is nulled before the fields, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBack = null;
    target.contentView = null;
    target.rightBtn = null;
    target.emptyView = null;
  }
}
