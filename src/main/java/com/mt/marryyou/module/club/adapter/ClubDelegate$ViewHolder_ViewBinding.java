/*
 * Binds the club row's image, name, address, view count, praise count and join button to the
 * holder fields, plus the praise container as a plain View. Unbind nulls all seven fields and may
 * run only once.
 */
package com.mt.marryyou.module.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

public class ClubDelegate$ViewHolder_ViewBinding implements Unbinder {
  private ClubDelegate.ViewHolder target;

  @UiThread
  public ClubDelegate$ViewHolder_ViewBinding(ClubDelegate.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.tv_view_num = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tv_view_num'", TextView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.tv_join = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tv_join'", TextView.class);
    // The praise area is looked up without a type check, since the holder only needs it as a click
    // target.
    target.ll_praise = Utils.findRequiredView(source, R.id.ll_praise, "field 'll_praise'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubDelegate.ViewHolder target = this.target;
    // Clearing the target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv_name = null;
    target.tv_addr = null;
    target.tv_view_num = null;
    target.tv_praise_num = null;
    target.tv_join = null;
    target.ll_praise = null;
  }
}
