/*
 * Binds the ListView with id lv_start from a given root view into
 * AnnualIncomeRangeFragment.lv_start, and clears it again on unbind.
 */
package com.mt.marryyou.module.hunt.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

public class AnnualIncomeRangeFragment_ViewBinding implements Unbinder {
  private AnnualIncomeRangeFragment target;

  @UiThread
  public AnnualIncomeRangeFragment_ViewBinding(AnnualIncomeRangeFragment target, View source) {
    this.target = target;

    target.lv_start = Utils.findRequiredViewAsType(source, R.id.lv_start, "field 'lv_start'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualIncomeRangeFragment target = this.target;
    // A second unbind fails here because the first set target to null, so each binding can be
    // cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_start = null;
  }
}
