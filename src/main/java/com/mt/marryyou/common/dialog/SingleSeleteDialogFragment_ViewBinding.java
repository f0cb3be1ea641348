/*
 * Performs ButterKnife view binding for SingleSeleteDialogFragment. The constructor looks up
 * lv_start and lv_end in the source view and assigns them to the target's fields. unbind nulls
 * those fields and drops the target, so a second call is detected.
 */
package com.mt.marryyou.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

public class SingleSeleteDialogFragment_ViewBinding implements Unbinder {
  private SingleSeleteDialogFragment target;

  @UiThread
  public SingleSeleteDialogFragment_ViewBinding(SingleSeleteDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type.
    target.lv_start = Utils.findRequiredViewAsType(source, R.id.lv_start, "field 'lv_start'", ListView.class);
    target.lv_end = Utils.findRequiredViewAsType(source, R.id.lv_end, "field 'lv_end'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSeleteDialogFragment target = this.target;
    // target becomes null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_start = null;
    target.lv_end = null;
  }
}
