/*
 * Butter Knife binding for SpouseCriteriaInfoActivity: the constructor looks up each required view
 * by id under a root view and assigns it to the activity's field with a type check. unbind clears
 * those fields and may run only once per binding.
 */
package com.mt.marryyou.module.hunt.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

public class SpouseCriteriaInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which sets it to null and so marks the binding as cleared.
   */
  private SpouseCriteriaInfoActivity target;

  @UiThread
  public SpouseCriteriaInfoActivity_ViewBinding(SpouseCriteriaInfoActivity target) {
    // Uses the window's decor view as root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpouseCriteriaInfoActivity_ViewBinding(SpouseCriteriaInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into the error message.
    target.tvToSayYou = Utils.findRequiredViewAsType(source, R.id.tv_to_say_you, "field 'tvToSayYou'", TextView.class);
    target.tvAgeContent = Utils.findRequiredViewAsType(source, R.id.tv_age_content, "field 'tvAgeContent'", TextView.class);
    target.tvHeightContent = Utils.findRequiredViewAsType(source, R.id.tv_height_content, "field 'tvHeightContent'", TextView.class);
    target.tvAnnualIncomeContent = Utils.findRequiredViewAsType(source, R.id.tv_annual_income_content, "field 'tvAnnualIncomeContent'", TextView.class);
    target.tvPlanMarryTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_plan_marry_time_content, "field 'tvPlanMarryTimeContent'", TextView.class);
    target.tvWorkplaceConent = Utils.findRequiredViewAsType(source, R.id.tv_workplace_conent, "field 'tvWorkplaceConent'", TextView.class);
    target.tvHouseholdRegisterContent = Utils.findRequiredViewAsType(source, R.id.tv_household_register_content, "field 'tvHouseholdRegisterContent'", TextView.class);
    target.tvWeddingStateContent = Utils.findRequiredViewAsType(source, R.id.tv_wedding_state_content, "field 'tvWeddingStateContent'", TextView.class);
    target.tvJobContent = Utils.findRequiredViewAsType(source, R.id.tv_job_content, "field 'tvJobContent'", TextView.class);
    target.tvBeliefContent = Utils.findRequiredViewAsType(source, R.id.tv_belief_content, "field 'tvBeliefContent'", TextView.class);
    target.tvDrinkContent = Utils.findRequiredViewAsType(source, R.id.tv_drink_content, "field 'tvDrinkContent'", TextView.class);
    target.tvSmokeContent = Utils.findRequiredViewAsType(source, R.id.tv_smoke_content, "field 'tvSmokeContent'", TextView.class);
    target.tvChidrenStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_chidren_status_content, "field 'tvChidrenStatusContent'", TextView.class);
    target.tvFamliyRankContent = Utils.findRequiredViewAsType(source, R.id.tv_famliy_rank_content, "field 'tvFamliyRankContent'", TextView.class);
    // The weight view is bound as an EditText, matching the activity's field type.
    target.tvWeightContent = Utils.findRequiredViewAsType(source, R.id.tv_weight_content, "field 'tvWeightContent'", EditText.class);
    target.tvConstellationContent = Utils.findRequiredViewAsType(source, R.id.tv_constellation_content, "field 'tvConstellationContent'", TextView.class);
    target.tvBwh = Utils.findRequiredViewAsType(source, R.id.tv_bwh, "field 'tvBwh'", TextView.class);
    target.tvBwhContent = Utils.findRequiredViewAsType(source, R.id.tv_bwh_content, "field 'tvBwhContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpouseCriteriaInfoActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to its views.
    target.tvToSayYou = null;
    target.tvAgeContent = null;
    target.tvHeightContent = null;
    target.tvAnnualIncomeContent = null;
    target.tvPlanMarryTimeContent = null;
    target.tvWorkplaceConent = null;
    target.tvHouseholdRegisterContent = null;
    target.tvWeddingStateContent = null;
    target.tvJobContent = null;
    target.tvBeliefContent = null;
    target.tvDrinkContent = null;
    target.tvSmokeContent = null;
    target.tvChidrenStatusContent = null;
    target.tvFamliyRankContent = null;
    target.tvWeightContent = null;
    target.tvConstellationContent = null;
    target.tvBwh = null;
    target.tvBwhContent = null;
  }
}
