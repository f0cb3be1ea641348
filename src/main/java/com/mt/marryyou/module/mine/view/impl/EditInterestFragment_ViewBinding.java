/*
 * Stores the ListView found by id lv_interest in an EditInterestFragment's field and clears that
 * field on unbind.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

public class EditInterestFragment_ViewBinding implements Unbinder {
  private EditInterestFragment target;

  @UiThread
  public EditInterestFragment_ViewBinding(EditInterestFragment target, View source) {
    this.target = target;

    target.lv_interest = Utils.findRequiredViewAsType(source, R.id.lv_interest, "field 'lv_interest'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInterestFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_interest = null;
  }
}
