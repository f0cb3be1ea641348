/*
 * Wires MyBoxActivity to its layout. It looks up each bound view under a root view, stores it in
 * the activity's field, and attaches debouncing click listeners that forward to onViewClick. The
 * one-argument constructor uses the window's decor view as the root, so setContentView must
 * already have run. Every lookup is required and throws when the id is missing or the view has the
 * wrong type. unbind reverses all of this and may run only once.
 */
package com.mt.marryyou.module.square.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.selmetix.base.widget.WidthRatioFrameLayout;

public class MyBoxActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private MyBoxActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them.
   */
  private View view2131298206;
  private View view2131296954;
  private View view2131297059;
  private View view2131296994;

  @UiThread
  public MyBoxActivity_ViewBinding(MyBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBoxActivity_ViewBinding(final MyBoxActivity target, View source) {
    this.target = target;

    View view;
    target.tv_box_owner = Utils.findRequiredViewAsType(source, R.id.tv_box_owner, "field 'tv_box_owner'", TextView.class);
    target.tv_appointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tv_appointment'", TextView.class);
    // Found once as a plain View, so the same instance fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_del_mode, "field 'iv_del_mode' and method 'onViewClick'");
    target.iv_del_mode = Utils.castView(view, R.id.iv_del_mode, "field 'iv_del_mode'", ImageView.class);
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", PullToRefreshListView.class);
    target.ll_op = Utils.findRequiredViewAsType(source, R.id.ll_op, "field 'll_op'", LinearLayout.class);
    target.tv_balance_time = Utils.findRequiredViewAsType(source, R.id.tv_balance_time, "field 'tv_balance_time'", TextView.class);
    target.tv_balance_user = Utils.findRequiredViewAsType(source, R.id.tv_balance_user, "field 'tv_balance_user'", TextView.class);
    target.rfl = Utils.findRequiredViewAsType(source, R.id.rfl, "field 'rfl'", WidthRatioFrameLayout.class);
    // tv_left, iv_setting and iv_invite get listeners only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view2131298206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClick'");
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite, "method 'onViewClick'");
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the exception above.
    this.target = null;

    target.tv_box_owner = null;
    target.tv_appointment = null;
    target.iv_del_mode = null;
    target.lv = null;
    target.ll_op = null;
    target.tv_balance_time = null;
    target.tv_balance_user = null;
    target.rfl = null;

    // Detaching each listener drops its reference back to the activity.
    view2131298206.setOnClickListener(null);
    view2131298206 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
  }
}
