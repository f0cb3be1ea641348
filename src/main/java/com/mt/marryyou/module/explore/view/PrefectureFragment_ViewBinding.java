/*
 * Binds the prefecture fragment's views to its fields from an inflated layout and routes clicks on
 * three views to its onViewClick method. Each lookup is required, so a missing id or a wrong view
 * type fails at bind time instead of leaving a null field. The three clickable views are kept in
 * fields so that unbind can remove their listeners. unbind then clears every bound field, and it
 * can be called only once.
 */
package com.mt.marryyou.module.explore.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class PrefectureFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PrefectureFragment target;

  private View view2131296982;

  private View view2131298086;

  private View view2131296924;

  @UiThread
  public PrefectureFragment_ViewBinding(final PrefectureFragment target, View source) {
    this.target = target;

    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_high = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tv_high'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_annual_income = Utils.findRequiredViewAsType(source, R.id.tv_annual_income, "field 'tv_annual_income'", TextView.class);
    target.tv_abode = Utils.findRequiredViewAsType(source, R.id.tv_abode, "field 'tv_abode'", TextView.class);
    target.tv_name_age = Utils.findRequiredViewAsType(source, R.id.tv_name_age, "field 'tv_name_age'", TextView.class);
    target.tv_plan_marry_time = Utils.findRequiredViewAsType(source, R.id.tv_plan_marry_time, "field 'tv_plan_marry_time'", TextView.class);
    // The ll_content field is bound to the ll_detail_panel id, not an id of its own name, and the
    // view must be a RelativeLayout.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_detail_panel, "field 'll_content'", RelativeLayout.class);
    target.ll_bottom_layout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_hi, "field 'iv_hi' and method 'onViewClick'");
    target.iv_hi = view;
    view2131296982 = view;
    // Debounced listeners forward to onViewClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.prefecture_tip_layout = Utils.findRequiredViewAsType(source, R.id.prefecture_tip_layout, "field 'prefecture_tip_layout'", PrefectureTipLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_desc_detail, "field 'tv_desc_detail' and method 'onViewClick'");
    // castView checks that the found view is a TextView before it is stored in the field.
    target.tv_desc_detail = Utils.castView(view, R.id.tv_desc_detail, "field 'tv_desc_detail'", TextView.class);
    view2131298086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.fancyCoverFlow = Utils.findRequiredViewAsType(source, R.id.fancyCoverFlow, "field 'fancyCoverFlow'", ViewPager.class);
    target.iv_animated = Utils.findRequiredViewAsType(source, R.id.iv_animated, "field 'iv_animated'", ImageView.class);
    // The back view has a click handler but no field, so it is kept only here, for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296924 = view;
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
    PrefectureFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
    target.tv_high = null;
    target.tv_constellation = null;
    target.tv_annual_income = null;
    target.tv_abode = null;
    target.tv_name_age = null;
    target.tv_plan_marry_time = null;
    target.ll_content = null;
    target.ll_bottom_layout = null;
    target.iv_hi = null;
    target.prefecture_tip_layout = null;
    target.tv_desc_detail = null;
    target.fancyCoverFlow = null;
    target.iv_animated = null;

    // The listeners are removed so the kept views stop calling into the fragment.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131298086.setOnClickListener(null);
    view2131298086 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
  }
}
