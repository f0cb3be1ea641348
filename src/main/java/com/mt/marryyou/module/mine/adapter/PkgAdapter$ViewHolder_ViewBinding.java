/*
 * Binds the five view fields of a PkgAdapter.ViewHolder to child views of its item layout, and
 * clears them again on unbind. The constructor looks up each id inside the given source view and
 * casts the result to the field's type. unbind then nulls those fields and the stored target.
 */
package com.mt.marryyou.module.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

public class PkgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PkgAdapter.ViewHolder target;

  @UiThread
  public PkgAdapter$ViewHolder_ViewBinding(PkgAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has another
    // type. The quoted field name is used in that error's message.
    target.tv_pkg_price_perday = Utils.findRequiredViewAsType(source, R.id.tv_pkg_price_perday, "field 'tv_pkg_price_perday'", TextView.class);
    target.tv_vip_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tv_vip_title'", TextView.class);
    target.tv_pkg_price = Utils.findRequiredViewAsType(source, R.id.tv_pkg_price, "field 'tv_pkg_price'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.iv_vip_flag = Utils.findRequiredViewAsType(source, R.id.iv_vip_flag, "field 'iv_vip_flag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PkgAdapter.ViewHolder target = this.target;
    // The first unbind clears this.target, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pkg_price_perday = null;
    target.tv_vip_title = null;
    target.tv_pkg_price = null;
    target.tv_discount = null;
    target.iv_vip_flag = null;
  }
}
