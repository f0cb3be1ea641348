/*
 * Binds the package screen's views and buy-button click to UCoinPkgActivity fields and methods,
 * and undoes them in unbind. The one-argument constructor binds against the activity's decor view,
 * and every lookup is required, so a missing id fails at bind time.
 */
package com.mt.marryyou.module.gift.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

import ezy.ui.layout.LoadingLayout;

public class UCoinPkgActivity_ViewBinding implements Unbinder {
  private UCoinPkgActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View view2131298030;

  @UiThread
  public UCoinPkgActivity_ViewBinding(UCoinPkgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UCoinPkgActivity_ViewBinding(final UCoinPkgActivity target, View source) {
    this.target = target;

    View view;
    target.tv_remain_coin = Utils.findRequiredViewAsType(source, R.id.tv_remain_coin, "field 'tv_remain_coin'", TextView.class);
    target.tv_expire_coin = Utils.findRequiredViewAsType(source, R.id.tv_expire_coin, "field 'tv_expire_coin'", TextView.class);
    target.rv_pkg = Utils.findRequiredViewAsType(source, R.id.rv_pkg, "field 'rv_pkg'", RecyclerView.class);
    target.mLayoutManager = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutManager'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClick'");
    view2131298030 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClick.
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
    UCoinPkgActivity target = this.target;
    // A second unbind call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_remain_coin = null;
    target.tv_expire_coin = null;
    target.rv_pkg = null;
    target.mLayoutManager = null;

    view2131298030.setOnClickListener(null);
    view2131298030 = null;
  }
}
