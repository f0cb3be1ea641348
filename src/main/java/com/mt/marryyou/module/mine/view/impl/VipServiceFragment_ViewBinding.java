/*
 * Binds VipServiceFragment's view fields to views found by id in the given root, and sends clicks
 * on tv_get_vip_free to onViewClick through a debouncing listener. The root must already hold the
 * inflated layout, because findRequiredView and findRequiredViewAsType fail when an id is missing
 * or has a different type. unbind undoes all of this: it nulls each field, removes the click
 * listener and drops the target.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class VipServiceFragment_ViewBinding implements Unbinder {
  private VipServiceFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View tvGetVipFreeView;

  @UiThread
  public VipServiceFragment_ViewBinding(final VipServiceFragment target, View source) {
    this.target = target;

    View view;
    target.gv_vip = Utils.findRequiredViewAsType(source, R.id.gv_vip, "field 'gv_vip'", GridView.class);
    target.tv_vip_remain_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_remain_time, "field 'tv_vip_remain_time'", VipRemainTimeLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.lv_vip_introduce = Utils.findRequiredViewAsType(source, R.id.lv_vip_introduce, "field 'lv_vip_introduce'", GridView.class);
    target.lv_annual_vip_introduce = Utils.findRequiredViewAsType(source, R.id.lv_annual_vip_introduce, "field 'lv_annual_vip_introduce'", GridView.class);
    target.vip_banner = Utils.findRequiredViewAsType(source, R.id.vip_banner, "field 'vip_banner'", ImageView.class);
    target.tv_first_tip = Utils.findRequiredViewAsType(source, R.id.tv_first_tip, "field 'tv_first_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_vip_free, "method 'onViewClick'");
    tvGetVipFreeView = view;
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
    VipServiceFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null. This is why code that runs later, such as
    // refresh's delayed task, checks tv_vip_remain_time.
    target.gv_vip = null;
    target.tv_vip_remain_time = null;
    target.ll_content = null;
    target.lv_vip_introduce = null;
    target.lv_annual_vip_introduce = null;
    target.vip_banner = null;
    target.tv_first_tip = null;

    tvGetVipFreeView.setOnClickListener(null);
    tvGetVipFreeView = null;
  }
}
