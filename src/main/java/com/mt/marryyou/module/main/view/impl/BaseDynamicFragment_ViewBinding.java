/*
 * Binds the views of a BaseDynamicFragment layout into that fragment's fields and clears them
 * again. The constructor looks up each id under the given source view and stores the view on the
 * target. unbind drops its own target reference first and then nulls every field the constructor
 * set, so each binding can be unbound only once.
 */
package com.mt.marryyou.module.main.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltaza.R;
import com.mt.marryyou.module.square.view.LoveTipLayout;

public class BaseDynamicFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as used up.
   */
  private BaseDynamicFragment target;

  @UiThread
  public BaseDynamicFragment_ViewBinding(BaseDynamicFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the named class,
    // and the quoted field name appears in that error message.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.messageBtn = Utils.findRequiredViewAsType(source, R.id.love_message, "field 'messageBtn'", ImageView.class);
    target.myDynamicBtn = Utils.findRequiredViewAsType(source, R.id.my_dynamic_btn, "field 'myDynamicBtn'", RelativeLayout.class);
    target.tvTitleBtn = Utils.findRequiredViewAsType(source, R.id.tvTitleBtn, "field 'tvTitleBtn'", LinearLayout.class);
    target.loveNumber = Utils.findRequiredViewAsType(source, R.id.love_number, "field 'loveNumber'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.love_tip_layout = Utils.findRequiredViewAsType(source, R.id.love_tip_layout, "field 'love_tip_layout'", LoveTipLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.love_list, "field 'contentView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDynamicFragment target = this.target;
    // A second unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tvTitle = null;
    target.messageBtn = null;
    target.myDynamicBtn = null;
    target.tvTitleBtn = null;
    target.loveNumber = null;
    target.emptyView = null;
    target.love_tip_layout = null;
    target.titleBar = null;
    target.contentView = null;
  }
}
