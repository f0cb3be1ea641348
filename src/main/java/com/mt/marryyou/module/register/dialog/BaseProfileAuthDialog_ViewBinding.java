/*
 * Wires BaseProfileAuthDialog's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind. Each lookup requires the id to exist with the stated type, or
 * binding fails.
 */
package com.mt.marryyou.module.register.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

public class BaseProfileAuthDialog_ViewBinding implements Unbinder {
  private BaseProfileAuthDialog target;

  @UiThread
  public BaseProfileAuthDialog_ViewBinding(BaseProfileAuthDialog target, View source) {
    this.target = target;

    target.tv_left_btn = Utils.findRequiredViewAsType(source, R.id.tv_left_btn, "field 'tv_left_btn'", TextView.class);
    target.tv_right_btn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tv_right_btn'", TextView.class);
    target.rl_btn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rl_btn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseProfileAuthDialog target = this.target;
    // unbind works once; a second call finds target already null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the dialog object lives on.
    target.tv_left_btn = null;
    target.tv_right_btn = null;
    target.rl_btn = null;
  }
}
