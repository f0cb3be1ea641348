/*
 * Binds the layout_interest view of a TaInterestActivity from a source view and clears it again on
 * unbind. The one-argument constructor uses the window's decor view as the source, and unbind may
 * run only once per binding.
 */
package com.mt.marryyou.module.hunt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;
import com.mt.marryyou.module.hunt.layout.TaInterestLayout;

public class TaInterestActivity_ViewBinding implements Unbinder {
  private TaInterestActivity target;

  @UiThread
  public TaInterestActivity_ViewBinding(TaInterestActivity target) {
    // The activity's content must already be set here, or the decor view will not contain
    // layout_interest.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaInterestActivity_ViewBinding(TaInterestActivity target, View source) {
    this.target = target;

    // Throws if layout_interest is missing from the source or is not a TaInterestLayout.
    target.layout_interest = Utils.findRequiredViewAsType(source, R.id.layout_interest, "field 'layout_interest'", TaInterestLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaInterestActivity target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_interest = null;
  }
}
