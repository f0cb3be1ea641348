/*
 * Binds HeartBeatActivity's tab radio group, its two radio buttons and the two tab indicator
 * images into the activity's fields, and sends clicks on the left title button to onViewClick.
 * Each lookup is required, so a layout missing any of these ids fails at bind time, and the quoted
 * member is named in the message.
 */
package com.mt.marryyou.module.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class HeartBeatActivity$$ViewBinder<T extends HeartBeatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_heart_beat, "field 'rgHeartBeat'");
    target.rgHeartBeat = finder.castView(view, R.id.rg_heart_beat, "field 'rgHeartBeat'");
    view = finder.findRequiredView(source, R.id.rb_recent_heart_beat, "field 'rbRecentHeartBeat'");
    target.rbRecentHeartBeat = finder.castView(view, R.id.rb_recent_heart_beat, "field 'rbRecentHeartBeat'");
    view = finder.findRequiredView(source, R.id.rb_my_heart_beat_record, "field 'rbMyHeartBeatRecord'");
    target.rbMyHeartBeatRecord = finder.castView(view, R.id.rb_my_heart_beat_record, "field 'rbMyHeartBeatRecord'");
    view = finder.findRequiredView(source, R.id.iv_indicator_left, "field 'iv_indicator_left'");
    target.iv_indicator_left = finder.castView(view, R.id.iv_indicator_left, "field 'iv_indicator_left'");
    view = finder.findRequiredView(source, R.id.iv_indicator_right, "field 'iv_indicator_right'");
    target.iv_indicator_right = finder.castView(view, R.id.iv_indicator_right, "field 'iv_indicator_right'");
    // The debouncing listener ignores rapid repeat clicks before calling onViewClick.
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears the five fields; the click listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.rgHeartBeat = null;
    target.rbRecentHeartBeat = null;
    target.rbMyHeartBeatRecord = null;
    target.iv_indicator_left = null;
    target.iv_indicator_right = null;
  }
}
