/*
 * Butter Knife binding for EditNameActivity: it looks up the required R.id.et view as a
 * LimitedEditText in the source view, which is the window's decor view by default, and stores it
 * in target.et. unbind clears that field.
 */
package com.mt.marryyou.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;
import com.mt.marryyou.widget.LimitedEditText;

public class EditNameActivity_ViewBinding implements Unbinder {
  private EditNameActivity target;

  @UiThread
  public EditNameActivity_ViewBinding(EditNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNameActivity_ViewBinding(EditNameActivity target, View source) {
    this.target = target;

    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", LimitedEditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EditNameActivity target = this.target;
    // A second unbind throws, because the target reference was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
  }
}
