/*
 * Wires the receive button of GiftAnimationActivity to its onViewClick through ButterKnife,
 * looking the view up in the given source view or, by default, the window's decor view. unbind
 * removes the listener, drops both references and may run only once.
 */
package com.mt.marryyou.module.gift.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class GiftAnimationActivity_ViewBinding implements Unbinder {
  private GiftAnimationActivity target;

  private View view2131298345;

  @UiThread
  public GiftAnimationActivity_ViewBinding(GiftAnimationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftAnimationActivity_ViewBinding(final GiftAnimationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no tv_receive, naming onViewClick in its message.
    view = Utils.findRequiredView(source, R.id.tv_receive, "method 'onViewClick'");
    view2131298345 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one already handled, so
    // a double tap does not call onViewClick twice.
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
    GiftAnimationActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131298345.setOnClickListener(null);
    view2131298345 = null;
  }
}
