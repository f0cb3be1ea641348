/*
 * Connects WheelViewDialogOld to its layout: the constructor finds two kankan WheelView wheels and
 * the cancel and confirm TextViews by id, stores them in the dialog's fields, and sends clicks on
 * both text views to the dialog's onViewClick. unbind undoes this once, nulling those fields and
 * detaching both listeners.
 */
package com.mt.marryyou.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

import kankan.wheel.widget.WheelView;

public class WheelViewDialogOld_ViewBinding implements Unbinder {
  private WheelViewDialogOld target;

  /**
   * The cancel view is kept here, and the confirm view in the next field, so unbind can remove
   * their listeners after the dialog's own fields are nulled.
   */
  private View view2131298039;

  private View view2131298060;

  @UiThread
  public WheelViewDialogOld_ViewBinding(final WheelViewDialogOld target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, the lookup fails with an exception that
    // names the quoted field.
    target.wheelView1 = Utils.findRequiredViewAsType(source, R.id.wheelView1, "field 'wheelView1'", WheelView.class);
    target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheelView2, "field 'wheelView2'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131298039 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches
    // onViewClick once.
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
    WheelViewDialogOld target = this.target;
    // Clearing target first makes the guard fire on any second call, so unbind is single-use.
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
