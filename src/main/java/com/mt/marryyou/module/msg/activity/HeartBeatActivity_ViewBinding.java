/*
 * Wires HeartBeatActivity's views through ButterKnife. The constructor looks up five required
 * views by id, stores them in the activity's fields, and attaches a click handler to the back
 * view; unbind reverses this. Each binding object serves one activity and can be unbound only
 * once.
 */
package com.mt.marryyou.module.msg.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class HeartBeatActivity_ViewBinding implements Unbinder {
  private HeartBeatActivity target;

  private View tvLeftView;

  @UiThread
  public HeartBeatActivity_ViewBinding(HeartBeatActivity target) {
    // Uses the window's decor view as the root, so views are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartBeatActivity_ViewBinding(final HeartBeatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout and the fields must agree.
    target.rgHeartBeat = Utils.findRequiredViewAsType(source, R.id.rg_heart_beat, "field 'rgHeartBeat'", RadioGroup.class);
    target.rbRecentHeartBeat = Utils.findRequiredViewAsType(source, R.id.rb_recent_heart_beat, "field 'rbRecentHeartBeat'", RadioButton.class);
    target.rbMyHeartBeatRecord = Utils.findRequiredViewAsType(source, R.id.rb_my_heart_beat_record, "field 'rbMyHeartBeatRecord'", RadioButton.class);
    target.iv_indicator_left = Utils.findRequiredViewAsType(source, R.id.iv_indicator_left, "field 'iv_indicator_left'", ImageView.class);
    target.iv_indicator_right = Utils.findRequiredViewAsType(source, R.id.iv_indicator_right, "field 'iv_indicator_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    tvLeftView = view;
    // The debouncing listener collapses rapid repeat taps, so onViewClick, and with it finish(),
    // runs once per burst.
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
    HeartBeatActivity target = this.target;
    // A second unbind throws here; clearing target on the next line is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgHeartBeat = null;
    target.rbRecentHeartBeat = null;
    target.rbMyHeartBeatRecord = null;
    target.iv_indicator_left = null;
    target.iv_indicator_right = null;

    // Removing the listener drops its reference to the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
