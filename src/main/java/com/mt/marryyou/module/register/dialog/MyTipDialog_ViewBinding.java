/*
 * Connects MyTipDialog's five view fields to views looked up by id in the inflated layout, and
 * nulls them on unbind. Each lookup is required and typed, so binding fails on a layout that lacks
 * one of these ids or holds a view of another class there.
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

public class MyTipDialog_ViewBinding implements Unbinder {
  private MyTipDialog target;

  @UiThread
  public MyTipDialog_ViewBinding(MyTipDialog target, View source) {
    this.target = target;

    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tv_left_btn = Utils.findRequiredViewAsType(source, R.id.tv_left_btn, "field 'tv_left_btn'", TextView.class);
    target.tv_right_btn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tv_right_btn'", TextView.class);
    target.rl_btn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rl_btn'", RelativeLayout.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTipDialog target = this.target;
    // unbind works once; a repeat call sees target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means no view stays reachable from the dialog after unbind.
    target.tv_msg = null;
    target.tv_left_btn = null;
    target.tv_right_btn = null;
    target.rl_btn = null;
    target.tv_confirm = null;
  }
}
