/*
 * Binds the spouse-criteria fragment's views and forwards their clicks to it. The constructor
 * looks up each required view under source, checks its type and stores it in a field of target.
 * For the fifteen clickable views it also keeps its own reference and installs a
 * DebouncingOnClickListener that forwards to target.onViewClick. unbind reverses all of this: it
 * nulls every bound field on the fragment, detaches those fifteen listeners and drops its
 * references. unbind may run only once per construction; a second call throws.
 */
package com.mt.marryyou.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class SpouseCriteriaInMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats null as "already cleared", so this
   * field doubles as the one-shot guard.
   */
  private SpouseCriteriaInMineFragment target;

  /**
   * Each of the fifteen view fields holds a view that got a click listener, so unbind can detach
   * exactly those listeners later; plain text fields need no such reference.
   */
  private View view2131298423;

  private View view2131296960;

  private View view2131297606;

  private View view2131297647;

  private View view2131297609;

  private View view2131297677;

  private View view2131297599;

  private View view2131297666;

  private View view2131297658;

  private View view2131297613;

  private View view2131297633;

  private View view2131297696;

  private View view2131297622;

  private View view2131297718;

  private View view2131297625;

  /**
   * Must run on the main thread, with source being the root view of the fragment's layout. Each
   * lookup throws if the id is absent or the view has the wrong class, using the quoted
   * description in the message. A failure part-way leaves the earlier fields already assigned and
   * their listeners attached.
   */
  @UiThread
  public SpouseCriteriaInMineFragment_ViewBinding(final SpouseCriteriaInMineFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view is reported
    // with both of the places that needed it.
    view = Utils.findRequiredView(source, R.id.tv_to_say_you, "field 'tvToSayYou' and method 'onViewClick'");
    target.tvToSayYou = Utils.castView(view, R.id.tv_to_say_you, "field 'tvToSayYou'", TextView.class);
    view2131298423 = view;
    // The debouncing listener drops a second click that arrives before its posted re-enable runs,
    // so a quick double tap calls onViewClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen listeners call the same onViewClick, so the fragment must tell the rows
        // apart by p0, the view that was clicked.
        target.onViewClick(p0);
      }
    });
    // Display-only fields use findRequiredViewAsType, which combines lookup and cast in one call;
    // no extra reference is kept because there is no listener to remove later.
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAgeContent = Utils.findRequiredViewAsType(source, R.id.tv_age_content, "field 'tvAgeContent'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvHeightContent = Utils.findRequiredViewAsType(source, R.id.tv_height_content, "field 'tvHeightContent'", TextView.class);
    target.tvAnnualIncome = Utils.findRequiredViewAsType(source, R.id.tv_annual_income, "field 'tvAnnualIncome'", TextView.class);
    target.tvAnnualIncomeContent = Utils.findRequiredViewAsType(source, R.id.tv_annual_income_content, "field 'tvAnnualIncomeContent'", TextView.class);
    target.tvWorkplace = Utils.findRequiredViewAsType(source, R.id.tv_workplace, "field 'tvWorkplace'", TextView.class);
    target.tvWorkplaceConent = Utils.findRequiredViewAsType(source, R.id.tv_workplace_conent, "field 'tvWorkplaceConent'", TextView.class);
    target.tvHouseholdRegister = Utils.findRequiredViewAsType(source, R.id.tv_household_register, "field 'tvHouseholdRegister'", TextView.class);
    target.tvHouseholdRegisterContent = Utils.findRequiredViewAsType(source, R.id.tv_household_register_content, "field 'tvHouseholdRegisterContent'", TextView.class);
    target.tvWeddingState = Utils.findRequiredViewAsType(source, R.id.tv_wedding_state, "field 'tvWeddingState'", TextView.class);
    target.tvWeddingStateContent = Utils.findRequiredViewAsType(source, R.id.tv_wedding_state_content, "field 'tvWeddingStateContent'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvJobContent = Utils.findRequiredViewAsType(source, R.id.tv_job_content, "field 'tvJobContent'", TextView.class);
    target.tvBelief = Utils.findRequiredViewAsType(source, R.id.tv_belief, "field 'tvBelief'", TextView.class);
    target.tvBeliefContent = Utils.findRequiredViewAsType(source, R.id.tv_belief_content, "field 'tvBeliefContent'", TextView.class);
    target.tvDrink = Utils.findRequiredViewAsType(source, R.id.tv_drink, "field 'tvDrink'", TextView.class);
    target.tvDrinkContent = Utils.findRequiredViewAsType(source, R.id.tv_drink_content, "field 'tvDrinkContent'", TextView.class);
    target.tv_chidren_status_content = Utils.findRequiredViewAsType(source, R.id.tv_chidren_status_content, "field 'tv_chidren_status_content'", TextView.class);
    target.tvFamliyRank = Utils.findRequiredViewAsType(source, R.id.tv_famliy_rank, "field 'tvFamliyRank'", TextView.class);
    target.tvFamliyRankContent = Utils.findRequiredViewAsType(source, R.id.tv_famliy_rank_content, "field 'tvFamliyRankContent'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tv_chidren_status = Utils.findRequiredViewAsType(source, R.id.tv_chidren_status, "field 'tv_chidren_status'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    target.tvBwh = Utils.findRequiredViewAsType(source, R.id.tv_bwh, "field 'tvBwh'", TextView.class);
    target.tvBwhContent = Utils.findRequiredViewAsType(source, R.id.tv_bwh_content, "field 'tvBwhContent'", TextView.class);
    target.tvSmokeContent = Utils.findRequiredViewAsType(source, R.id.tv_smoke_content, "field 'tvSmokeContent'", TextView.class);
    // The edit icon is bound as an ImageView but routed to the same onViewClick as the criteria
    // rows.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onViewClick'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here each RelativeLayout row repeats the same four steps: find it, cast it, remember
    // it, and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_age_range, "field 'rl_age_range' and method 'onViewClick'");
    target.rl_age_range = Utils.castView(view, R.id.rl_age_range, "field 'rl_age_range'", RelativeLayout.class);
    view2131297606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_height_ranger, "field 'rl_height_ranger' and method 'onViewClick'");
    target.rl_height_ranger = Utils.castView(view, R.id.rl_height_ranger, "field 'rl_height_ranger'", RelativeLayout.class);
    view2131297647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_annual_income_ranger, "field 'rl_annual_income_ranger' and method 'onViewClick'");
    target.rl_annual_income_ranger = Utils.castView(view, R.id.rl_annual_income_ranger, "field 'rl_annual_income_ranger'", RelativeLayout.class);
    view2131297609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_plan_marry_time, "field 'rl_plan_marry_time' and method 'onViewClick'");
    target.rl_plan_marry_time = Utils.castView(view, R.id.rl_plan_marry_time, "field 'rl_plan_marry_time'", RelativeLayout.class);
    view2131297677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_abode, "field 'rl_abode' and method 'onViewClick'");
    target.rl_abode = Utils.castView(view, R.id.rl_abode, "field 'rl_abode'", RelativeLayout.class);
    view2131297599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nativ_place, "field 'rl_nativ_place' and method 'onViewClick'");
    target.rl_nativ_place = Utils.castView(view, R.id.rl_nativ_place, "field 'rl_nativ_place'", RelativeLayout.class);
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_marry_status, "field 'rl_marry_status' and method 'onViewClick'");
    target.rl_marry_status = Utils.castView(view, R.id.rl_marry_status, "field 'rl_marry_status'", RelativeLayout.class);
    view2131297658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_belief, "field 'rl_belief' and method 'onViewClick'");
    target.rl_belief = Utils.castView(view, R.id.rl_belief, "field 'rl_belief'", RelativeLayout.class);
    view2131297613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drink, "field 'rl_drink' and method 'onViewClick'");
    target.rl_drink = Utils.castView(view, R.id.rl_drink, "field 'rl_drink'", RelativeLayout.class);
    view2131297633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_smoke, "field 'rl_smoke' and method 'onViewClick'");
    target.rl_smoke = Utils.castView(view, R.id.rl_smoke, "field 'rl_smoke'", RelativeLayout.class);
    view2131297696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chidren_status, "field 'rl_chidren_status' and method 'onViewClick'");
    target.rl_chidren_status = Utils.castView(view, R.id.rl_chidren_status, "field 'rl_chidren_status'", RelativeLayout.class);
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rl_weight' and method 'onViewClick'");
    target.rl_weight = Utils.castView(view, R.id.rl_weight, "field 'rl_weight'", RelativeLayout.class);
    view2131297718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_constellation, "field 'rl_constellation' and method 'onViewClick'");
    target.rl_constellation = Utils.castView(view, R.id.rl_constellation, "field 'rl_constellation'", RelativeLayout.class);
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three value fields are bound after the rows. Order only matters on failure, because a
    // missing id here still leaves every row above wired up.
    target.tv_plan_marry_time_content = Utils.findRequiredViewAsType(source, R.id.tv_plan_marry_time_content, "field 'tv_plan_marry_time_content'", TextView.class);
    target.tv_constellation_content = Utils.findRequiredViewAsType(source, R.id.tv_constellation_content, "field 'tv_constellation_content'", TextView.class);
    target.tv_weight_content = Utils.findRequiredViewAsType(source, R.id.tv_weight_content, "field 'tv_weight_content'", TextView.class);
  }

  /**
   * CallSuper obliges any overriding subclass to call this method, so the fields and listeners are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpouseCriteriaInMineFragment target = this.target;
    // Copying target to a local and checking it first makes a second unbind fail loudly instead of
    // silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard is already armed even if a later step throws.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view tree be collected while the
    // fragment object itself stays alive.
    target.tvToSayYou = null;
    target.tvAge = null;
    target.tvAgeContent = null;
    target.tvHeight = null;
    target.tvHeightContent = null;
    target.tvAnnualIncome = null;
    target.tvAnnualIncomeContent = null;
    target.tvWorkplace = null;
    target.tvWorkplaceConent = null;
    target.tvHouseholdRegister = null;
    target.tvHouseholdRegisterContent = null;
    target.tvWeddingState = null;
    target.tvWeddingStateContent = null;
    target.tvJob = null;
    target.tvJobContent = null;
    target.tvBelief = null;
    target.tvBeliefContent = null;
    target.tvDrink = null;
    target.tvDrinkContent = null;
    target.tv_chidren_status_content = null;
    target.tvFamliyRank = null;
    target.tvFamliyRankContent = null;
    target.tvWeight = null;
    target.tv_chidren_status = null;
    target.tvConstellation = null;
    target.tvBwh = null;
    target.tvBwhContent = null;
    target.tvSmokeContent = null;
    target.iv_edit = null;
    target.rl_age_range = null;
    target.rl_height_ranger = null;
    target.rl_annual_income_ranger = null;
    target.rl_plan_marry_time = null;
    target.rl_abode = null;
    target.rl_nativ_place = null;
    target.rl_marry_status = null;
    target.rl_belief = null;
    target.rl_drink = null;
    target.rl_smoke = null;
    target.rl_chidren_status = null;
    target.rl_weight = null;
    target.rl_constellation = null;
    target.tv_plan_marry_time_content = null;
    target.tv_constellation_content = null;
    target.tv_weight_content = null;

    // Each anonymous listener captured target, so removing the listeners from the views breaks the
    // last path from the views back to the fragment.
    view2131298423.setOnClickListener(null);
    view2131298423 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131297606.setOnClickListener(null);
    view2131297606 = null;
    view2131297647.setOnClickListener(null);
    view2131297647 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
    view2131297677.setOnClickListener(null);
    view2131297677 = null;
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131297658.setOnClickListener(null);
    view2131297658 = null;
    view2131297613.setOnClickListener(null);
    view2131297613 = null;
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
    view2131297696.setOnClickListener(null);
    view2131297696 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131297718.setOnClickListener(null);
    view2131297718 = null;
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
  }
}
