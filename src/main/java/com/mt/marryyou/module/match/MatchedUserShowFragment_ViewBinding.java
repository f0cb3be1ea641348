/*
 * Wires a MatchedUserShowFragment to its layout with ButterKnife. The constructor finds six views
 * and stores them in the fragment's fields. It also hooks three clickable views to the fragment's
 * single onViewClick method. unbind undoes both, so it must run once, after the constructor and
 * before the fragment's views are dropped; a second call throws.
 */
package com.mt.marryyou.module.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;
import com.mt.marryyou.module.match.layout.PercentAnimationView;

public class MatchedUserShowFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private MatchedUserShowFragment target;

  /**
   * Kept only so unbind can later remove this view's click listener; the two fields below serve
   * the same purpose for the other clickable views.
   */
  private View view2131298229;

  private View view2131298161;

  private View view2131296941;

  @UiThread
  public MatchedUserShowFragment_ViewBinding(final MatchedUserShowFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source or the view is not of the
    // given class, so the layout must contain all six views.
    target.tv_matched_percent = Utils.findRequiredViewAsType(source, R.id.tv_matched_percent, "field 'tv_matched_percent'", TextView.class);
    target.tv_matched_reson = Utils.findRequiredViewAsType(source, R.id.tv_matched_reson, "field 'tv_matched_reson'", TextView.class);
    target.iv_other = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'iv_other'", ImageView.class);
    target.iv_me = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'iv_me'", ImageView.class);
    target.svga_iv = Utils.findRequiredViewAsType(source, R.id.svga_iv, "field 'svga_iv'", ImageView.class);
    target.percent_animation_view = Utils.findRequiredViewAsType(source, R.id.percent_animation_view, "field 'percent_animation_view'", PercentAnimationView.class);
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onViewClick'");
    view2131298229 = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so one press calls
    // onViewClick once; the fragment tells the three views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hi, "method 'onViewClick'");
    view2131298161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    view2131296941 = view;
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
    MatchedUserShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above instead of
    // touching the views again.
    this.target = null;

    target.tv_matched_percent = null;
    target.tv_matched_reson = null;
    target.iv_other = null;
    target.iv_me = null;
    target.svga_iv = null;
    target.percent_animation_view = null;

    view2131298229.setOnClickListener(null);
    view2131298229 = null;
    view2131298161.setOnClickListener(null);
    view2131298161 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
  }
}
