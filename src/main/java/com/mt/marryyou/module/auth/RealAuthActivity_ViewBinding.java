/*
 * Butter Knife-style view binder for RealAuthActivity. It finds the three required views by id and
 * assigns them to the activity's fields, and unbind sets them back to null. A missing view fails
 * through findRequiredView. unbind may run only once, because it clears the target and throws if
 * called again.
 */
package com.mt.marryyou.module.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

public class RealAuthActivity_ViewBinding implements Unbinder {
  private RealAuthActivity target;

  @UiThread
  public RealAuthActivity_ViewBinding(RealAuthActivity target) {
    // Without an explicit source, views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealAuthActivity_ViewBinding(RealAuthActivity target, View source) {
    this.target = target;

    target.iv_user_pic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'iv_user_pic'", ImageView.class);
    target.tv_commit = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit'");
    target.fl_sample = Utils.findRequiredView(source, R.id.fl_sample, "field 'fl_sample'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RealAuthActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_pic = null;
    target.tv_commit = null;
    target.fl_sample = null;
  }
}
