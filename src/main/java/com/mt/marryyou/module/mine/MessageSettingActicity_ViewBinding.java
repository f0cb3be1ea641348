/*
 * Butter Knife binding for MessageSettingActicity: it looks up each view by id under a root view,
 * assigns it to the matching activity field and fails at once if a required view is missing. A
 * debouncing click listener on the receive-hi icon forwards taps to onViewClick. unbind clears
 * every field and that listener, and may run only once.
 */
package com.mt.marryyou.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class MessageSettingActicity_ViewBinding implements Unbinder {
  private MessageSettingActicity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View ivReceiveHiView;

  @UiThread
  public MessageSettingActicity_ViewBinding(MessageSettingActicity target) {
    // The window's decor view is used as the search root, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingActicity_ViewBinding(MessageSettingActicity target, View source) {
    this.target = target;

    target.loseBtn = Utils.findRequiredViewAsType(source, R.id.lose_btn, "field 'loseBtn'", TextView.class);
    target.ageBtn = Utils.findRequiredViewAsType(source, R.id.rl_age, "field 'ageBtn'", RelativeLayout.class);
    target.ageContent = Utils.findRequiredViewAsType(source, R.id.tv_age_conent, "field 'ageContent'", TextView.class);
    target.abodeBtn = Utils.findRequiredViewAsType(source, R.id.rl_abode, "field 'abodeBtn'", RelativeLayout.class);
    target.workPlaceContent = Utils.findRequiredViewAsType(source, R.id.tv_workplace_conent, "field 'workPlaceContent'", TextView.class);
    target.synBtn = Utils.findRequiredViewAsType(source, R.id.syn_btn, "field 'synBtn'", LinearLayout.class);
    target.synIcon = Utils.findRequiredViewAsType(source, R.id.syn_icon, "field 'synIcon'", ImageView.class);
    View view;
    // The description names both the field and the method so a lookup failure reports both uses of
    // the id.
    view = Utils.findRequiredView(source, R.id.iv_receive_hi, "field 'iv_receive_hi' and method 'onViewClick'");
    target.iv_receive_hi = Utils.castView(view, R.id.iv_receive_hi, "field 'iv_receive_hi'", ImageView.class);
    ivReceiveHiView = view;
    // The Butter Knife debouncing listener drops further clicks that arrive before the current one
    // has been handled.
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
    MessageSettingActicity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loseBtn = null;
    target.ageBtn = null;
    target.ageContent = null;
    target.abodeBtn = null;
    target.workPlaceContent = null;
    target.synBtn = null;
    target.synIcon = null;
    target.iv_receive_hi = null;

    // Removing the listener stops the view from keeping a reference to the activity through this
    // binding.
    ivReceiveHiView.setOnClickListener(null);
    ivReceiveHiView = null;
  }
}
