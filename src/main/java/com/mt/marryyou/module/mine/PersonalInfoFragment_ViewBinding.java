/*
 * Connects the view fields of PersonalInfoFragment to views found by id inside a source view, and
 * sends clicks on four of those views to the fragment's onViewClick. The constructor looks up each
 * required view, casts it to the field's type and stores it on the fragment; Utils fails with the
 * quoted description if an id is missing or has the wrong type. The clickable views are also kept
 * in this object's own fields, so unbind can detach their listeners after it has cleared the
 * fragment's fields. unbind may run only once per binding; a second call throws.
 */
package com.mt.marryyou.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;
import com.mt.marryyou.module.hunt.layout.LayoutAuthShowLayout;
import com.zhy.view.flowlayout.FlowLayout;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings have been cleared.
   */
  private PersonalInfoFragment target;

  /**
   * These four views carry click listeners. rl_base_profile and rl_spouse_criteria have no field
   * on the fragment, so these fields are the only way unbind can reach them.
   */
  private View llProfileView;
  private View ivEditAboutMeView;
  private View rlBaseProfileView;
  private View rlSpouseCriteriaView;

  @UiThread
  public PersonalInfoFragment_ViewBinding(final PersonalInfoFragment target, View source) {
    this.target = target;

    // The quoted description is used only in the error raised when the view is absent or not a
    // TextView.
    target.tv_criteria_tag_enter = Utils.findRequiredViewAsType(source, R.id.tv_criteria_tag_enter, "field 'tv_criteria_tag_enter'", TextView.class);
    target.flow_profile = Utils.findRequiredViewAsType(source, R.id.flow_profile, "field 'flow_profile'", FlowLayout.class);
    target.flow_spouse_criteria = Utils.findRequiredViewAsType(source, R.id.flow_spouse_criteria, "field 'flow_spouse_criteria'", FlowLayout.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.tv_no_check = Utils.findRequiredViewAsType(source, R.id.tv_no_check, "field 'tv_no_check'", TextView.class);
    target.lv_no_check = Utils.findRequiredViewAsType(source, R.id.lv_no_check, "field 'lv_no_check'", ListView.class);
    target.tv_about_me = Utils.findRequiredViewAsType(source, R.id.tv_about_me, "field 'tv_about_me'", TextView.class);
    target.tv_profile_percent = Utils.findRequiredViewAsType(source, R.id.tv_profile_percent, "field 'tv_profile_percent'", TextView.class);
    target.tv_criteria_percent = Utils.findRequiredViewAsType(source, R.id.tv_criteria_percent, "field 'tv_criteria_percent'", TextView.class);
    target.ll_state_items = Utils.findRequiredViewAsType(source, R.id.ll_state_items, "field 'll_state_items'", LinearLayout.class);
    View view;
    // One lookup serves both the ll_profile field and the click listener, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.rl_profile, "field 'll_profile' and method 'onViewClick'");
    target.ll_profile = Utils.castView(view, R.id.rl_profile, "field 'll_profile'", LinearLayout.class);
    llProfileView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same onViewClick with the clicked view, so the fragment must
        // tell them apart by the view's id.
        target.onViewClick(clickedView);
      }
    });
    target.ll_check_title = Utils.findRequiredViewAsType(source, R.id.ll_check_title, "field 'll_check_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_about_me, "field 'iv_edit_about_me' and method 'onViewClick'");
    target.iv_edit_about_me = Utils.castView(view, R.id.iv_edit_about_me, "field 'iv_edit_about_me'", ImageView.class);
    ivEditAboutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.ll_spouse_percent = Utils.findRequiredViewAsType(source, R.id.ll_spouse_percent, "field 'll_spouse_percent'", LinearLayout.class);
    // layout_auth_old is looked up without a cast, so the field gets a plain View.
    target.layout_auth_old = Utils.findRequiredView(source, R.id.layout_auth_old, "field 'layout_auth_old'");
    target.layout_auth_show = Utils.findRequiredViewAsType(source, R.id.layout_auth_show, "field 'layout_auth_show'", LayoutAuthShowLayout.class);
    // This view gets a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.rl_base_profile, "method 'onViewClick'");
    rlBaseProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_spouse_criteria, "method 'onViewClick'");
    rlSpouseCriteriaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoFragment target = this.target;
    // Clearing target before anything else makes any later call fail here, not on the null view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy be freed while the fragment object lives
    // on.
    target.tv_criteria_tag_enter = null;
    target.flow_profile = null;
    target.flow_spouse_criteria = null;
    target.tv_check = null;
    target.ll_check = null;
    target.tv_no_check = null;
    target.lv_no_check = null;
    target.tv_about_me = null;
    target.tv_profile_percent = null;
    target.tv_criteria_percent = null;
    target.ll_state_items = null;
    target.ll_profile = null;
    target.ll_check_title = null;
    target.iv_edit_about_me = null;
    target.ll_spouse_percent = null;
    target.layout_auth_old = null;
    target.layout_auth_show = null;

    // Each anonymous listener holds the fragment, so it is removed from its view before the view
    // reference is dropped.
    llProfileView.setOnClickListener(null);
    llProfileView = null;
    ivEditAboutMeView.setOnClickListener(null);
    ivEditAboutMeView = null;
    rlBaseProfileView.setOnClickListener(null);
    rlBaseProfileView = null;
    rlSpouseCriteriaView.setOnClickListener(null);
    rlSpouseCriteriaView = null;
  }
}
