/*
 * Connects a CloseAccountActivity to its layout: it looks up the reason RadioGroup and its seven
 * RadioButtons into the activity's fields, and sends clicks on the right and left title views to
 * the activity's onViewClick. The constructor must run after the activity's content view is set,
 * because each lookup fails if its id is missing. unbind reverses the work: it clears the fields
 * and detaches both click listeners.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class CloseAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private CloseAccountActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View viewTvRight;
  private View viewTvLeft;

  @UiThread
  public CloseAccountActivity_ViewBinding(CloseAccountActivity target) {
    // Uses the window's decor view as the root for lookups, so every id in the whole activity
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseAccountActivity_ViewBinding(final CloseAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout change surfaces here rather than as a later null.
    target.rg_reason = Utils.findRequiredViewAsType(source, R.id.rg_reason, "field 'rg_reason'", RadioGroup.class);
    target.rb_reason_1 = Utils.findRequiredViewAsType(source, R.id.rb_reason_1, "field 'rb_reason_1'", RadioButton.class);
    target.rb_reason_2 = Utils.findRequiredViewAsType(source, R.id.rb_reason_2, "field 'rb_reason_2'", RadioButton.class);
    target.rb_reason_3 = Utils.findRequiredViewAsType(source, R.id.rb_reason_3, "field 'rb_reason_3'", RadioButton.class);
    target.rb_reason_4 = Utils.findRequiredViewAsType(source, R.id.rb_reason_4, "field 'rb_reason_4'", RadioButton.class);
    target.rb_reason_5 = Utils.findRequiredViewAsType(source, R.id.rb_reason_5, "field 'rb_reason_5'", RadioButton.class);
    target.rb_reason_6 = Utils.findRequiredViewAsType(source, R.id.rb_reason_6, "field 'rb_reason_6'", RadioButton.class);
    target.rb_reason_7 = Utils.findRequiredViewAsType(source, R.id.rb_reason_7, "field 'rb_reason_7'", RadioButton.class);
    View view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
    viewTvRight = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after an accepted one, so a
    // quick double tap calls onViewClick once; the activity tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    viewTvLeft = view;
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
    CloseAccountActivity target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_reason = null;
    target.rb_reason_1 = null;
    target.rb_reason_2 = null;
    target.rb_reason_3 = null;
    target.rb_reason_4 = null;
    target.rb_reason_5 = null;
    target.rb_reason_6 = null;
    target.rb_reason_7 = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
  }
}
