/*
 * Copies views out of a fragment's layout into MainLoveFragment fields and later clears them. The
 * constructor finds ten views in the source hierarchy by resource id and stores each one in the
 * matching field of the target. unbind sets every one of those fields back to null and drops the
 * target. The binding can be unbound only once, and the target's view fields are usable only
 * between construction and unbind.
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

public class MainLoveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it becomes null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private MainLoveFragment target;

  @UiThread
  public MainLoveFragment_ViewBinding(MainLoveFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the view against the given class;
    // ButterKnife throws if the view is missing or of another type, and the quoted field text is
    // used in that error message.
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
    MainLoveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated unbind fails at the check
    // above instead of clearing the fields again.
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
