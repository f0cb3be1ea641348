/*
 * Connects ConfirmStartBoxDialog's three TextView fields to the views with matching ids under a
 * given root view, and nulls them again on unbind.
 */
package com.mt.marryyou.module.square.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

public class ConfirmStartBoxDialog_ViewBinding implements Unbinder {
  private ConfirmStartBoxDialog target;

  @UiThread
  public ConfirmStartBoxDialog_ViewBinding(ConfirmStartBoxDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the error message
    // names the field.
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tv_left_btn = Utils.findRequiredViewAsType(source, R.id.tv_left_btn, "field 'tv_left_btn'", TextView.class);
    target.tv_right_btn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tv_right_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmStartBoxDialog target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg = null;
    target.tv_left_btn = null;
    target.tv_right_btn = null;
  }
}
