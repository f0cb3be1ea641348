/*
 * Binds the five view fields of a PkgHomeAdapter.ViewHolder to child views of its item layout, and
 * clears them again on unbind. The constructor looks up each id under the source view and casts
 * the result to the field's type. fl_pkg_name is bound as an ImageView. unbind nulls the fields
 * and the stored target.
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

public class PkgHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PkgHomeAdapter.ViewHolder target;

  @UiThread
  public PkgHomeAdapter$ViewHolder_ViewBinding(PkgHomeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted field name appears in that error's message.
    target.tv_pkg_price_perday = Utils.findRequiredViewAsType(source, R.id.tv_pkg_price_perday, "field 'tv_pkg_price_perday'", TextView.class);
    target.tv_pkg_price = Utils.findRequiredViewAsType(source, R.id.tv_pkg_price, "field 'tv_pkg_price'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_pkg_desc = Utils.findRequiredViewAsType(source, R.id.tv_pkg_desc, "field 'tv_pkg_desc'", TextView.class);
    target.fl_pkg_name = Utils.findRequiredViewAsType(source, R.id.fl_pkg_name, "field 'fl_pkg_name'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PkgHomeAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pkg_price_perday = null;
    target.tv_pkg_price = null;
    target.tv_discount = null;
    target.tv_pkg_desc = null;
    target.fl_pkg_name = null;
  }
}
