/*
 * Connects WheelViewDialog to its layout: two WheelCrossPicker wheels and the cancel and confirm
 * TextViews are looked up by id and written into the dialog's fields. Both text views forward
 * clicks to the same onViewClick, which must tell them apart by view id. unbind reverses the
 * binding once, clearing the fields and listeners.
 */
package com.mt.marryyou.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker_.view.WheelCrossPicker;
import com.peltaza.R;

public class WheelViewDialog_ViewBinding implements Unbinder {
  private WheelViewDialog target;

  private View view2131298039;

  private View view2131298060;

  @UiThread
  public WheelViewDialog_ViewBinding(final WheelViewDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the quoted field, when the id is absent or the view is not a
    // WheelCrossPicker.
    target.wheelView1 = Utils.findRequiredViewAsType(source, R.id.wheelView1, "field 'wheelView1'", WheelCrossPicker.class);
    target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheelView2, "field 'wheelView2'", WheelCrossPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // Holding the view lets unbind detach this listener even after tv_cancel on the dialog has
    // been set to null.
    view2131298039 = view;
    // Debounced, so several quick taps produce one onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131298060 = view;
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
    WheelViewDialog target = this.target;
    // A repeated unbind hits this check because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelView1 = null;
    target.wheelView2 = null;
    target.tv_cancel = null;
    target.tv_confirm = null;

    view2131298039.setOnClickListener(null);
    view2131298039 = null;
    view2131298060.setOnClickListener(null);
    view2131298060 = null;
  }
}
