/*
 * Binds StackAdapter.ViewHolder's nine view fields to the views with matching ids in the row
 * layout. A required view that is missing or of the wrong type fails at once when the holder is
 * constructed. unbind clears every field and works only once per binding.
 */
package com.mt.marryyou.module.explore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;
import com.mt.marryyou.widget.ImageItemView;

public class StackAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which marks the binding as cleared.
   */
  private StackAdapter.ViewHolder target;

  @UiThread
  public StackAdapter$ViewHolder_ViewBinding(StackAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent,
    // and fails if the view cannot be cast to the given type.
    target.imageItemView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageItemView'", ImageItemView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_name_age = Utils.findRequiredViewAsType(source, R.id.tv_name_age, "field 'tv_name_age'", TextView.class);
    target.tv_plan_marry_time = Utils.findRequiredViewAsType(source, R.id.tv_plan_marry_time, "field 'tv_plan_marry_time'", TextView.class);
    target.tv_high = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tv_high'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_annual_income = Utils.findRequiredViewAsType(source, R.id.tv_annual_income, "field 'tv_annual_income'", TextView.class);
    target.tv_abode = Utils.findRequiredViewAsType(source, R.id.tv_abode, "field 'tv_abode'", TextView.class);
    target.tv_desc_detail = Utils.findRequiredViewAsType(source, R.id.tv_desc_detail, "field 'tv_desc_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StackAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer holds on to the holder.
    this.target = null;

    target.imageItemView = null;
    target.tv_desc = null;
    target.tv_name_age = null;
    target.tv_plan_marry_time = null;
    target.tv_high = null;
    target.tv_constellation = null;
    target.tv_annual_income = null;
    target.tv_abode = null;
    target.tv_desc_detail = null;
  }
}
