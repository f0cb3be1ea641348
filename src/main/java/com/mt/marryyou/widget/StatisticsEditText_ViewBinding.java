/*
 * Binder that finds the two views of a StatisticsEditText by id and writes them into its
 * package-private fields, then clears them in unbind. Both lookups are required: a missing id or a
 * view of another type throws, and the message names the field.
 */
package com.mt.marryyou.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

public class StatisticsEditText_ViewBinding implements Unbinder {
  private StatisticsEditText target;

  @UiThread
  public StatisticsEditText_ViewBinding(StatisticsEditText target) {
    // The view itself serves as both the target and the root of the lookups.
    this(target, target);
  }

  @UiThread
  public StatisticsEditText_ViewBinding(StatisticsEditText target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", LimitedEditText.class);
    target.tv_word_count = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tv_word_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsEditText target = this.target;
    // unbind works once per binder; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_word_count = null;
  }
}
