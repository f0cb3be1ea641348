/*
 * Binder for StatisticsMsgEditText. It assigns the field and counter views by id, where a missing
 * id or a wrong type throws with the field named, and nulls both fields again on unbind.
 */
package com.mt.marryyou.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

public class StatisticsMsgEditText_ViewBinding implements Unbinder {
  private StatisticsMsgEditText target;

  @UiThread
  public StatisticsMsgEditText_ViewBinding(StatisticsMsgEditText target) {
    // The widget is both the target and the view searched for ids.
    this(target, target);
  }

  @UiThread
  public StatisticsMsgEditText_ViewBinding(StatisticsMsgEditText target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", LimitedEditText.class);
    target.tv_word_count = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tv_word_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsMsgEditText target = this.target;
    // Clearing twice throws, because target is nulled on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_word_count = null;
  }
}
