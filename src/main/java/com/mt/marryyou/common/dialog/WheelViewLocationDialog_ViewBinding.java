/*
 * Connects WheelViewLocationDialog to its layout: both WheelCrossPicker wheels and the cancel and
 * confirm TextViews are found by id and assigned to the dialog's @BindView fields. Clicks on
 * either text view go to the dialog's onViewClick, which dismisses on cancel and posts the
 * selection on confirm. unbind undoes all of this once and throws if called again.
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

public class WheelViewLocationDialog_ViewBinding implements Unbinder {
  private WheelViewLocationDialog target;

  private View view2131298039;

  private View view2131298060;

  @UiThread
  public WheelViewLocationDialog_ViewBinding(final WheelViewLocationDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes this throw with the quoted field name, before the
    // dialog sets item spacing on the wheel.
    target.wheelView1 = Utils.findRequiredViewAsType(source, R.id.wheelView1, "field 'wheelView1'", WheelCrossPicker.class);
    target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheelView2, "field 'wheelView2'", WheelCrossPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // The cancel view is stored here, and the confirm view below, so their listeners can be
    // removed in unbind.
    view2131298039 = view;
    // The debouncing wrapper stops two fast taps from posting the confirm event twice.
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
    WheelViewLocationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields turns any later unbind into the IllegalStateException
    // above.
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
