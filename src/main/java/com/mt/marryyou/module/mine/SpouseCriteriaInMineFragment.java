/*
 * Shows the partner criteria carried in the UserInfo argument and lets the user change one
 * criterion at a time. A tap on a row opens a picker keyed by that row's view id. The choice comes
 * back as a WheelViewEvent, through EventBus or, for annual income, straight from the picker
 * callback. saveContent then sends a SpouseCriteria holding only that field through
 * SpouseCriteriaApi. Only after the server reports success is the matching value view rewritten
 * and recolored. The fragment registers with EventBus in onViewCreated and unregisters in
 * onDestroy, and mSpouseCriteria must be loaded before any row tap is acted on.
 */
package com.mt.marryyou.module.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMVPFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.dialog.AgeRangeDialogFragment;
import com.mt.marryyou.common.dialog.HighRangeDialogFragment;
import com.mt.marryyou.common.dialog.SingleSeleteDialogFragment;
import com.mt.marryyou.common.dialog.TwoWheelViewDialog;
import com.mt.marryyou.common.dialog.WeightRangeDialogFragment;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.dialog.WheelViewLocationDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.module.main.bean.SpouseCriteria;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.api.SpouseCriteriaApi;
import com.mt.marryyou.module.mine.event.EditContentEvent;
import com.mt.marryyou.module.mine.event.EditSayToYouEvent;
import com.mt.marryyou.module.mine.presenter.SpouseCriteriaInMinePresenter;
import com.mt.marryyou.module.mine.view.SpouseCriteriaInMineView;
import com.mt.marryyou.module.mine.view.impl.EditSayToYouActivity;
import com.selmetix.baselib.utils.NetUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Besides being the MVP view, the fragment listens to the age, height and weight range dialogs;
 * those three callbacks only rewrite a text view and send nothing to the server, unlike the
 * saveContent path.
 */
public class SpouseCriteriaInMineFragment extends BaseMVPFragment<SpouseCriteriaInMineView, SpouseCriteriaInMinePresenter> implements SpouseCriteriaInMineView, AgeRangeDialogFragment.OnAgeSelectListener, HighRangeDialogFragment.OnHighSelectListener, WeightRangeDialogFragment.OnWeightSelectListener {
    /**
     * Bundle key under which getInstance stores the serialized UserInfo and onViewCreated reads it
     * back.
     */
    public static final String ARG_KEY_USER = "arg_key_user";

    /**
     * ButterKnife binds each field to the view with the id in its annotation; the label views are
     * bound but never written here, while the *Content and *_content views hold the values filled
     * by refreshUI and saveContent.
     */
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_age_content)
    TextView tvAgeContent;
    @BindView(R.id.tv_annual_income)
    TextView tvAnnualIncome;
    @BindView(R.id.tv_annual_income_content)
    TextView tvAnnualIncomeContent;
    @BindView(R.id.tv_workplace)
    TextView tvWorkplace;
    /**
     * Value view for the rl_abode row: saveContent and refreshUI write the abode criterion here.
     */
    @BindView(R.id.tv_workplace_conent)
    TextView tvWorkplaceConent;
    @BindView(R.id.tv_household_register)
    TextView tvHouseholdRegister;
    /**
     * Value view for the rl_nativ_place row: the native place criterion is written here.
     */
    @BindView(R.id.tv_household_register_content)
    TextView tvHouseholdRegisterContent;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_job_content)
    TextView tvJobContent;

    @BindView(R.id.tv_belief)
    TextView tvBelief;
    @BindView(R.id.tv_belief_content)
    TextView tvBeliefContent;

    @BindView(R.id.tv_drink)
    TextView tvDrink;
    @BindView(R.id.tv_drink_content)
    TextView tvDrinkContent;

    @BindView(R.id.tv_smoke_content)
    TextView tvSmokeContent;

    @BindView(R.id.tv_famliy_rank)
    TextView tvFamliyRank;
    @BindView(R.id.tv_famliy_rank_content)
    TextView tvFamliyRankContent;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_bwh)
    TextView tvBwh;
    @BindView(R.id.tv_bwh_content)
    TextView tvBwhContent;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.tv_to_say_you)
    TextView tvToSayYou;

    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_height_content)
    TextView tvHeightContent;

    @BindView(R.id.tv_wedding_state)
    TextView tvWeddingState;
    @BindView(R.id.tv_wedding_state_content)
    TextView tvWeddingStateContent;

    @BindView(R.id.rl_nativ_place)
    RelativeLayout rl_nativ_place;

    @BindView(R.id.rl_abode)
    RelativeLayout rl_abode;

    @BindView(R.id.rl_weight)
    RelativeLayout rl_weight;

    @BindView(R.id.rl_annual_income_ranger)
    RelativeLayout rl_annual_income_ranger;

    @BindView(R.id.rl_height_ranger)
    RelativeLayout rl_height_ranger;

    @BindView(R.id.rl_drink)
    RelativeLayout rl_drink;

    @BindView(R.id.rl_marry_status)
    RelativeLayout rl_marry_status;

    @BindView(R.id.rl_age_range)
    RelativeLayout rl_age_range;

    @BindView(R.id.rl_belief)
    RelativeLayout rl_belief;

    @BindView(R.id.rl_smoke)
    RelativeLayout rl_smoke;

    @BindView(R.id.tv_chidren_status)
    TextView tv_chidren_status;
    @BindView(R.id.rl_chidren_status)
    RelativeLayout rl_chidren_status;
    @BindView(R.id.tv_chidren_status_content)
    TextView tv_chidren_status_content;

    @BindView(R.id.tv_weight_content)
    TextView tv_weight_content;

    @BindView(R.id.tv_constellation_content)
    TextView tv_constellation_content;
    @BindView(R.id.rl_constellation)
    RelativeLayout rl_constellation;

    @BindView(R.id.tv_plan_marry_time_content)
    TextView tv_plan_marry_time_content;
    @BindView(R.id.rl_plan_marry_time)
    RelativeLayout rl_plan_marry_time;

    /**
     * Criteria last loaded for display; null until the arguments carry a UserInfo. onViewClick
     * acts on no tap while it is null, refreshUI replaces it, and only the say-to-you text is kept
     * in step after edits, since saveContent never writes back into it.
     */
    private SpouseCriteria mSpouseCriteria;

    @BindView(R.id.iv_edit)
    ImageView iv_edit;

    /**
     * Each dialog reference is kept so that opening a new dialog of the same kind first dismisses
     * the previous one, leaving at most one of each kind on screen.
     */
    private WheelViewDialog wheelViewDialog;
    TwoWheelViewDialog twoWheelViewDialog;
    WheelViewLocationDialog wheelViewLocationDialog;
    private SingleSeleteDialogFragment dialogFragment;

    @Override
    protected int getLayoutRes() {
        return R.layout.mine_fragment_spouse_criteria;
    }

    @Override
    public SpouseCriteriaInMinePresenter createPresenter() {
        return new SpouseCriteriaInMinePresenter();
    }

    /**
     * Opens the two-column range picker. resId is stored as "args_type" and is expected back as
     * the event type that saveContent switches on; group 1 is the only group
     * onEventMainThread(WheelViewEvent) accepts. For age the bounds passed are 18 and 100.
     */
    public void showRangeWheelDialog(int resId, int minValue, int maxValue, int needUnlimit, String unit, int group) {
        if (twoWheelViewDialog != null) {
            twoWheelViewDialog.dismiss();
        }
        twoWheelViewDialog = new TwoWheelViewDialog();
        Bundle args = new Bundle();
        args.putInt("args_type", resId);
        args.putInt("args_min_value", minValue);
        args.putInt("args_max_value", maxValue);
        args.putInt("args_need_unlimit", needUnlimit);
        args.putString("args_unit", unit);
        args.putInt("args_group", group);
        twoWheelViewDialog.setArguments(args);
        twoWheelViewDialog.show(getChildFragmentManager(), "TwoWheelViewDialog");
    }

    /**
     * Grey (#bfbfbf) marks a placeholder, meaning empty text or text equal to the please_select
     * string; any other text turns dark (#333333). It reads the current text, so it has to run
     * after setText.
     */
    private void changeTextColor(TextView tv) {
        String text = tv.getText().toString();
        if (TextUtils.isEmpty(text) || getString(R.string.please_select).equals(text)) {
            tv.setTextColor(Color.parseColor("#bfbfbf"));
        } else {
            tv.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Every listed id comes here. The network check comes first and the loaded-data check second,
     * so with no connection the user sees the no-network toast even if nothing is loaded yet.
     */
    @OnClick({R.id.iv_edit, R.id.rl_nativ_place, R.id.rl_abode, R.id.rl_weight, R.id.rl_annual_income_ranger, R.id.rl_height_ranger, R.id.rl_drink, R.id.rl_marry_status, R.id.rl_age_range, R.id.rl_belief, R.id.rl_smoke, R.id.rl_chidren_status, R.id.rl_constellation, R.id.rl_plan_marry_time, R.id.tv_to_say_you})
    public void onViewClick(View v) {
        if (!NetUtil.isNetworkConnected(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.no_net_connect));
            return;
        }
        if (mSpouseCriteria == null) {
            // Shown when no criteria were loaded from the arguments; none of the rows below are
            // handled until refreshUI has set mSpouseCriteria.
            ToastUtil.showToast(getActivity(), "请重新加载数据！");
            return;
        }
        switch (v.getId()) {
            case R.id.rl_constellation:
                // Single-choice rows load their options from a string array resource and hand them
                // to showWheelDialog together with their own row id.
                String[] constellation_array = getResources().getStringArray(R.array.criteria_constellation_array);
                ArrayList<String> wheelConstellationDatas = new ArrayList<>(Arrays.asList(constellation_array));
                showWheelDialog(R.id.rl_constellation, wheelConstellationDatas);
                break;
            case R.id.rl_plan_marry_time:
                String[] plan_marry_time = getResources().getStringArray(R.array.criteria_plan_marry_time);
                ArrayList<String> wheelPlanDatas = new ArrayList<>(Arrays.asList(plan_marry_time));
                showWheelDialog(R.id.rl_plan_marry_time, wheelPlanDatas);
                break;
            // Toggles the say-to-you text: a non-null ellipsize means it is shown collapsed, so it
            // expands to up to 50 lines; otherwise it collapses to 3 lines ending in an ellipsis.
            // The first tap depends on the ellipsize set in the layout.
            case R.id.tv_to_say_you:
                if (tvToSayYou.getEllipsize() != null) {
                    tvToSayYou.setMaxLines(50);
                    tvToSayYou.setEllipsize(null);
                } else {
                    tvToSayYou.setMaxLines(3);
                    tvToSayYou.setEllipsize(TextUtils.TruncateAt.END);
                }
                break;
            case R.id.rl_chidren_status:
                String[] hasChildren = getResources().getStringArray(R.array.criteria_has_children);
                ArrayList<String> wheelChidrenDatas = new ArrayList<>(Arrays.asList(hasChildren));
                showWheelDialog(R.id.rl_chidren_status, wheelChidrenDatas);
                break;
            // Both place rows use the same location picker; the row id alone tells saveContent
            // which field to set.
            case R.id.rl_nativ_place:
                showPlaceDialog(R.id.rl_nativ_place);
                break;
            case R.id.rl_abode:
                showPlaceDialog(R.id.rl_abode);
                break;
            case R.id.rl_age_range:
                // Range rows pass their bounds here: age 18 to 100, height 140 to 200, weight 30
                // to 200 with a "kg" unit. All three ask for the unlimited option with needUnlimit
                // 1.
                showRangeWheelDialog(R.id.rl_age_range, 18, 100, 1, "", 1);
                break;
            case R.id.rl_height_ranger:
                showRangeWheelDialog(R.id.rl_height_ranger, 140, 200, 1, "", 1);
                break;
            case R.id.rl_weight:
                showRangeWheelDialog(R.id.rl_weight, 30, 200, 1, "kg", 1);
                break;
            case R.id.rl_annual_income_ranger:
                // Annual income is picked from the wheel_income XML definition rather than a
                // TwoWheelViewDialog. Its result calls saveContent directly with a group-1 event,
                // so it does not pass through EventBus.
                WheelPickerFactory.showWheelAAPicker(tvAnnualIncomeContent, new WheelPickerFactory.OnWheelClickListener() {
                    @Override
                    public void onResult(View view, IWheelVo[] res, int[] pos, String[] content) {
                        // value2 stays empty when the first label is the literal compared below;
                        // saveContent then has only value1 to work with.
                        String value2 = "";
                        String value1 = res[0].getLabel();
                        // the upper bound is only read when a concrete range was picked
                        if (!"不限".equals(value1)) {
                            value2 = res[1].getLabel();
                        }
                        WheelViewEvent wheelViewEvent = new WheelViewEvent(1, R.id.rl_annual_income_ranger, value1, value2);
                        saveContent(wheelViewEvent);
                    }
                }, R.xml.wheel_income, "", "", true);
                break;
            case R.id.rl_drink:
                String[] drinkArr = getResources().getStringArray(R.array.criteria_drink);
                ArrayList<String> wheelDrinkDatas = new ArrayList<>(Arrays.asList(drinkArr));
                showWheelDialog(R.id.rl_drink, wheelDrinkDatas);
                break;
            case R.id.rl_smoke:
                String[] smokeArr = getResources().getStringArray(R.array.criteria_drink);
                ArrayList<String> wheelSmokeDatas = new ArrayList<>(Arrays.asList(smokeArr));
                showWheelDialog(R.id.rl_smoke, wheelSmokeDatas);
                break;
            case R.id.rl_marry_status:
                String[] marryArr = getResources().getStringArray(R.array.criteria_marry_status);
                ArrayList<String> wheelMarryDatas = new ArrayList<>(Arrays.asList(marryArr));
                showWheelDialog(R.id.rl_marry_status, wheelMarryDatas);
                break;
            case R.id.rl_belief:
                String[] beliefArr = getResources().getStringArray(R.array.criteria_belief);
                ArrayList<String> wheelBeliefDatas = new ArrayList<>(Arrays.asList(beliefArr));
                showWheelDialog(R.id.rl_belief, wheelBeliefDatas);
                break;
            // Opens the say-to-you editor with the current text as "extra_key_say_to_you";
            // onEventMainThread(EditSayToYouEvent) is the handler in this class that writes the
            // say-to-you text.
            case R.id.iv_edit:
                Intent editIntent = new Intent(getActivity(), EditSayToYouActivity.class);
                if (mSpouseCriteria != null) {
                    editIntent.putExtra("extra_key_say_to_you", mSpouseCriteria.getSayToU());
                }
                startActivity(editIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Single-column picker: the option list goes in as "args_data1" and the row id as "args_type".
     * Group is fixed at 1, so its result reaches saveContent, with no unit and the unlimited
     * option requested.
     */
    private void showWheelDialog(int resId, ArrayList<String> wheelDatas) {
        if (wheelViewDialog != null) {
            wheelViewDialog.dismiss();
        }
        wheelViewDialog = new WheelViewDialog();
        Bundle args = new Bundle();
        args.putSerializable("args_data1", wheelDatas);
        args.putInt("args_type", resId);
        args.putInt("args_group", 1);
        args.putString("args_unit", "");
        args.putInt("args_need_unlimit", 1);
        wheelViewDialog.setArguments(args);
        wheelViewDialog.show(getChildFragmentManager(), "WheelViewDialog");
    }

    /**
     * Location picker for the two place rows. Its result arrives as value1 and value2, which
     * saveContent joins or collapses as described there.
     */
    private void showPlaceDialog(int resId) {
        if (wheelViewLocationDialog != null) {
            wheelViewLocationDialog.dismiss();
        }
        wheelViewLocationDialog = new WheelViewLocationDialog();
        Bundle args = new Bundle();
        args.putInt("args_type", resId);
        args.putInt("args_group", 1);
        args.putInt("args_need_unlimit", 1);
        args.putInt("args_city_need_unlimit", 2);
        wheelViewLocationDialog.setArguments(args);
        wheelViewLocationDialog.show(getChildFragmentManager(), "WheelViewLocationDialog");
    }

    private void showDialogFragment(String[] data, int id) {
        dialogFragment = new SingleSeleteDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", id);
        bundle.putInt("edit_type", 2);
        bundle.putStringArray("start_data", data);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getChildFragmentManager(), "SingleSeleteDialogFragment");
    }

    /**
     * Delivered on the main thread by EventBus through the onEventMainThread naming convention.
     * Only group 1 events trigger a save; events with any other group are ignored here.
     */
    public void onEventMainThread(WheelViewEvent event) {
        if (event.getGroup() == 1) {
            saveContent(event);
        }
    }

    /**
     * Saves one criterion and updates its view only when the server accepts it. The event type is
     * the row id from the picker. A waiting dialog is shown first and closed in both callbacks.
     * The value is first formatted for the server, then formatted again for display on success.
     */
    private void saveContent(final WheelViewEvent event) {
        showWaitingDialog();
        // A fresh object with only the field for this row set, so each request carries one
        // criterion.
        final SpouseCriteria criteria = new SpouseCriteria();
        // Held in final locals so the anonymous callback below can read them after the request
        // returns.
        final int type = event.getType();
        final String item = event.getValue1();
        switch (type) {
            // Ranges are sent as "low-high"; for example, age 20 and 30 is sent as "20-30" and
            // later shown as "20~30". When value1 equals the criteria_unlimit string it is sent
            // alone and value2 is not read.
            case R.id.rl_age_range:
                if (getString(R.string.criteria_unlimit).equals(item)) {
                    criteria.setAge(item);
                } else {
                    criteria.setAge(event.getValue1() + "-" + event.getValue2());
                }
                break;
            case R.id.rl_height_ranger:
                if (getString(R.string.criteria_unlimit).equals(item)) {
                    criteria.setHigh(item);
                } else {
                    criteria.setHigh(event.getValue1() + "-" + event.getValue2());
                }
                break;
            case R.id.rl_nativ_place:
                if (getString(R.string.criteria_unlimit).equals(event.getValue1())) {
                    criteria.setNativePlace(event.getValue1());
                } else if (event.getValue1().equals(event.getValue2())) {
                    criteria.setNativePlace(item);
                } else {
                    criteria.setNativePlace(event.getValue1() + "-" + event.getValue2());
                }
                break;
            case R.id.rl_abode:
                if (getString(R.string.criteria_unlimit).equals(event.getValue1())) {
                    criteria.setAbode(event.getValue1());
                } else if (event.getValue1().equals(event.getValue2())) {
                    criteria.setAbode(item);
                } else {
                    criteria.setAbode(event.getValue1() + "-" + event.getValue2());
                }
                break;
            case R.id.rl_weight:
                if (getString(R.string.criteria_unlimit).equals(item)) {
                    criteria.setWeight(item);
                } else {
                    // Weight carries the unit on both ends in both the request and the display: 50
                    // and 60 becomes "50kg-60kg".
                    criteria.setWeight(event.getValue1() + "kg-" + event.getValue2() + "kg");
                }
                break;
            case R.id.rl_annual_income_ranger:
                if (getString(R.string.criteria_unlimit).equals(item)) {
                    criteria.setAnnualIncome(item);
                } else {
                    criteria.setAnnualIncome(event.getValue1() + "-" + event.getValue2());
                }
                break;
            // Single-choice rows send the chosen label unchanged.
            case R.id.rl_drink:
                criteria.setDrink(item);
                break;
            case R.id.rl_marry_status:
                criteria.setMaritalStatus(item);
                break;
            case R.id.rl_belief:
                criteria.setBelief(item);
                break;
            case R.id.rl_chidren_status:
                criteria.setChildrenStatus(item);
                break;
            case R.id.rl_smoke:
                criteria.setSmoke(item);
                break;
            case R.id.rl_constellation:
                criteria.setConstellation(item);
                break;
            case R.id.rl_plan_marry_time:
                criteria.setPlanMarryTime(item);
                break;
        }
        // The callback repeats the row switch so the view changes only after success; a failed
        // save leaves the old text showing.
        SpouseCriteriaApi.getInstance().editSpouseCriteria(criteria, new SpouseCriteriaApi.OnEditSpouseCriteriaListener() {
            @Override
            public void onEditSuccess(String json) {
                dismissWaitingDialog();
                // A reply that arrives after the screen has been left touches nothing.
                if (!isAdded()) {
                    return;
                }
                // Display formats differ from the sent ones for age, income and height, which use
                // "~" between the bounds; the place rows and weight display the same string that
                // was sent.
                switch (type) {
                    case R.id.rl_age_range:
                        if (getString(R.string.criteria_unlimit).equals(item)) {
                            SpouseCriteriaInMineFragment.this.tvAgeContent.setText(item);
                        } else {
                            SpouseCriteriaInMineFragment.this.tvAgeContent.setText(event.getValue1() + "~" + event.getValue2());
                        }
                        changeTextColor(tvAgeContent);
                        break;
                    case R.id.rl_annual_income_ranger:
                        if (getString(R.string.criteria_unlimit).equals(item)) {
                            SpouseCriteriaInMineFragment.this.tvAnnualIncomeContent.setText(item);
                        } else {
                            SpouseCriteriaInMineFragment.this.tvAnnualIncomeContent.setText(event.getValue1() + "~" + event.getValue2());
                        }
                        changeTextColor(tvAnnualIncomeContent);
                        break;
                    case R.id.rl_drink:
                        SpouseCriteriaInMineFragment.this.tvDrinkContent.setText(item);
                        changeTextColor(tvDrinkContent);
                        break;
                    case R.id.rl_height_ranger:
                        if (getString(R.string.criteria_unlimit).equals(item)) {
                            SpouseCriteriaInMineFragment.this.tvHeightContent.setText(item);
                        } else {
                            SpouseCriteriaInMineFragment.this.tvHeightContent.setText(event.getValue1() + "~" + event.getValue2());
                        }
                        changeTextColor(tvHeightContent);
                        break;
                    case R.id.rl_high:
                        SpouseCriteriaInMineFragment.this.tvHeightContent.setText(item);
                        changeTextColor(tvHeightContent);
                        break;
                    case R.id.rl_marry_status:
                        SpouseCriteriaInMineFragment.this.tvWeddingStateContent.setText(item);
                        changeTextColor(tvWeddingStateContent);
                        break;
                    case R.id.rl_belief:
                        SpouseCriteriaInMineFragment.this.tvBeliefContent.setText(item);
                        changeTextColor(tvBeliefContent);
                        break;
                    case R.id.rl_chidren_status:
                        SpouseCriteriaInMineFragment.this.tv_chidren_status_content.setText(item);
                        changeTextColor(tv_chidren_status_content);
                        break;
                    case R.id.rl_weight:
                        if (getString(R.string.criteria_unlimit).equals(item)) {
                            SpouseCriteriaInMineFragment.this.tv_weight_content.setText(item);
                        } else {
                            SpouseCriteriaInMineFragment.this.tv_weight_content.setText(event.getValue1() + "kg-" + event.getValue2() + "kg");
                        }
                        changeTextColor(tv_weight_content);
                        break;
                    case R.id.rl_nativ_place:
                        if (getString(R.string.criteria_unlimit).equals(event.getValue1())) {
                            SpouseCriteriaInMineFragment.this.tvHouseholdRegisterContent.setText(event.getValue1());
                        } else if (event.getValue1().equals(event.getValue2())) {
                            SpouseCriteriaInMineFragment.this.tvHouseholdRegisterContent.setText(event.getValue1());
                        } else {
                            SpouseCriteriaInMineFragment.this.tvHouseholdRegisterContent.setText(event.getValue1() + "-" + event.getValue2());
                        }
                        changeTextColor(tvHouseholdRegisterContent);
                        break;
                    case R.id.rl_abode:
                        if (getString(R.string.criteria_unlimit).equals(event.getValue1())) {
                            SpouseCriteriaInMineFragment.this.tvWorkplaceConent.setText(event.getValue1());
                        } else if (event.getValue1().equals(event.getValue2())) {
                            SpouseCriteriaInMineFragment.this.tvWorkplaceConent.setText(item);
                        } else {
                            SpouseCriteriaInMineFragment.this.tvWorkplaceConent.setText(event.getValue1() + "-" + event.getValue2());
                        }
                        changeTextColor(tvWorkplaceConent);
                        break;
                    case R.id.rl_constellation:
                        SpouseCriteriaInMineFragment.this.tv_constellation_content.setText(item);
                        changeTextColor(tv_constellation_content);
                        break;
                    case R.id.rl_smoke:
                        SpouseCriteriaInMineFragment.this.tvSmokeContent.setText(item);
                        changeTextColor(tvSmokeContent);
                        break;
                    case R.id.rl_plan_marry_time:
                        SpouseCriteriaInMineFragment.this.tv_plan_marry_time_content.setText(item);
                        changeTextColor(tv_plan_marry_time_content);
                        break;
                }
            }

            @Override
            public void onError(Exception e) {
                dismissWaitingDialog();
                if (!isAdded()) {
                    return;
                }
                if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                    showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                } else {
                    showError(MYApplication.getInstance().getString(R.string.server_error));
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens here and is undone in onDestroy, not onDestroyView, so a view made
        // again for the same fragment finds it registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tv_weight_content.setFocusable(false);
        // getArguments() is read without a null check, so the fragment has to be built through
        // getInstance. A missing UserInfo leaves mSpouseCriteria null; refreshUI(null) then
        // changes nothing and every row tap shows the reload toast.
        if (((UserInfo) getArguments().getSerializable(ARG_KEY_USER)) != null) {
            mSpouseCriteria = ((UserInfo) getArguments().getSerializable(ARG_KEY_USER)).getMate();
        }
        refreshUI(mSpouseCriteria);
    }

    private void saveWeight() {
        SpouseCriteria spouseCriteria = new SpouseCriteria();
        spouseCriteria.setWeight(tv_weight_content.getText().toString().trim());
        SpouseCriteriaApi.getInstance().editSpouseCriteria(spouseCriteria, new SpouseCriteriaApi.OnEditSpouseCriteriaListener() {
            @Override
            public void onEditSuccess(String json) {
                if (!getActivity().isFinishing()) {
                    dismissWaitingDialog();
                }
            }

            @Override
            public void onError(Exception e) {
                if (!getActivity().isFinishing()) {
                    dismissWaitingDialog();
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }

    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(getActivity(), msg);
    }

    /**
     * Group 1 content replaces the weight text with "kg" appended, so "55" becomes "55kg"; nothing
     * is sent to the server and the color is not refreshed here.
     */
    public void onEventMainThread(EditContentEvent event) {
        if (event.getGroupType() == 1) {
            tv_weight_content.setText(event.getContent() + "kg");
        }
    }

    /**
     * Only non-empty fields overwrite their views; empty fields keep whatever text the view
     * already has. Thirteen value views are recolored afterwards, while say-to-you, job and family
     * rank are set but not recolored. A null argument does nothing and keeps the cached criteria.
     */
    public void refreshUI(SpouseCriteria spouseCriteria) {
        if (spouseCriteria != null) {
            mSpouseCriteria = spouseCriteria;
            if (!TextUtils.isEmpty(spouseCriteria.getSayToU())) {
                tvToSayYou.setText(spouseCriteria.getSayToU());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getHigh())) {
                tvHeightContent.setText(spouseCriteria.getHigh());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getAge())) {
                if (getString(R.string.criteria_unlimit).equals(spouseCriteria.getHigh())) {
                    tvAgeContent.setText(spouseCriteria.getAge());
                } else {
                    tvAgeContent.setText(spouseCriteria.getAge());
                }
            }
            if (!TextUtils.isEmpty(spouseCriteria.getAnnualIncome())) {
                tvAnnualIncomeContent.setText(spouseCriteria.getAnnualIncome());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getAbode())) {
                tvWorkplaceConent.setText(spouseCriteria.getAbode());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getNativePlace())) {
                tvHouseholdRegisterContent.setText(spouseCriteria.getNativePlace());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getMaritalStatus())) {
                tvWeddingStateContent.setText(spouseCriteria.getMaritalStatus());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getJob())) {
                tvJobContent.setText(spouseCriteria.getJob());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getBelief())) {
                tvBeliefContent.setText(spouseCriteria.getBelief());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getDrink())) {
                tvDrinkContent.setText(spouseCriteria.getDrink());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getSmoke())) {
                tvSmokeContent.setText(spouseCriteria.getSmoke());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getFamliyRanking())) {
                tvFamliyRankContent.setText(spouseCriteria.getFamliyRanking());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getChildrenStatus())) {
                tv_chidren_status_content.setText(spouseCriteria.getChildrenStatus());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getWeight())) {
                tv_weight_content.setText(spouseCriteria.getWeight());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getConstellation())) {
                tv_constellation_content.setText(spouseCriteria.getConstellation());
            }
            if (!TextUtils.isEmpty(spouseCriteria.getPlanMarryTime())) {
                tv_plan_marry_time_content.setText(spouseCriteria.getPlanMarryTime());
            }
            changeTextColor(tvAgeContent);
            changeTextColor(tvHeightContent);
            changeTextColor(tvAnnualIncomeContent);
            changeTextColor(tvWorkplaceConent);
            changeTextColor(tvHouseholdRegisterContent);
            changeTextColor(tvWeddingStateContent);
            changeTextColor(tvBeliefContent);
            changeTextColor(tvDrinkContent);
            changeTextColor(tvSmokeContent);
            changeTextColor(tv_chidren_status_content);
            changeTextColor(tv_weight_content);
            changeTextColor(tv_constellation_content);
            changeTextColor(tv_plan_marry_time_content);
        }
    }

    /**
     * Keeps the cache in step with the view, so the next tap on the edit icon passes the edited
     * text to the editor.
     */
    public void onEventMainThread(EditSayToYouEvent event) {
        tvToSayYou.setText(event.getContent());
        mSpouseCriteria.setSayToU(event.getContent());
    }

    /**
     * Pairs with the registration in onViewCreated; from here on the fragment receives no more
     * events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Range-dialog callbacks only set text, without saving or recoloring. The literal check comes
     * first: 25 and 35 is shown as "25~35".
     */
    @Override
    public void onAgeSelected(String low, String high) {
        if ("不限".equals(low)) {
            tvAgeContent.setText("不限");
        } else {
            tvAgeContent.setText(low + "~" + high);
        }
    }

    @Override
    public void onHighSelected(String low, String high) {
        // Height adds "cm" to the range: 160 and 180 is shown as "160~180cm". Here low is
        // dereferenced directly, so it must not be null.
        if (low.equals("不限")) {
            tvHeightContent.setText("不限");
        } else {
            tvHeightContent.setText(low + "~" + high + "cm");
        }
    }

    @Override
    public void onWeightSelected(String low, String high) {
        if ("不限".equals(low)) {
            tv_weight_content.setText("不限");
        } else {
            // Weight is shown with a plain dash and no unit: 50 and 60 is shown as "50-60".
            tv_weight_content.setText(low + "-" + high);
        }
    }

    /**
     * Factory that stores the UserInfo in the arguments; onViewCreated later takes the mate
     * criteria from it.
     */
    public static SpouseCriteriaInMineFragment getInstance(UserInfo userInfo) {
        SpouseCriteriaInMineFragment fragment = new SpouseCriteriaInMineFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_KEY_USER, userInfo);
        fragment.setArguments(args);
        return fragment;
    }
}
