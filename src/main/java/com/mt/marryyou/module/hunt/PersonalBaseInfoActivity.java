/*
 * Shows another user's basic profile as read-only. onCreate takes a UserInfo from the launching
 * intent and inflates the layout, then init copies each field of its base info into the bound
 * views. Core fields are written unconditionally. Each optional field has its own row, which init
 * shows only when the value is non-empty and otherwise hides with GONE, so empty rows take no
 * space.
 */
package com.mt.marryyou.module.hunt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.main.bean.UserInfo;

public class PersonalBaseInfoActivity extends BaseActivity {

    /**
     * Intent key under which the caller must put a serializable UserInfo; onCreate casts the extra
     * to UserInfo without checking.
     */
    public static final String EXTRA_TA = "extra_ta";

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_gender_content)
    TextView tvGenderContent;
    @BindView(R.id.tv_age_content)
    TextView tvAgeContent;
    @BindView(R.id.tv_height_content)
    TextView tvHeightContent;
    @BindView(R.id.tv_annual_income_content)
    TextView tvAnnualIncomeContent;
    @BindView(R.id.tv_workplace_conent)
    TextView tvWorkplaceConent;
    @BindView(R.id.tv_expect_wedding_time_content)
    TextView tvExpectWeddingTimeContent;
    @BindView(R.id.tv_household_register)
    TextView tvHouseholdRegister;
    @BindView(R.id.tv_marital_status)
    TextView tvMaritalStatus;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_belief)
    TextView tvBelief;
    @BindView(R.id.tv_drink)
    TextView tvDrink;
    @BindView(R.id.tv_native_place_content)
    TextView tv_native_place_content;
    @BindView(R.id.tv_marital_status_content)
    TextView tv_marital_status_content;
    @BindView(R.id.tv_job_content)
    TextView tv_job_content;
    @BindView(R.id.tv_belief_content)
    TextView tv_belief_content;
    @BindView(R.id.tv_drink_content)
    TextView tv_drink_content;
    @BindView(R.id.tv_children_status_content)
    TextView tv_children_status_content;
    @BindView(R.id.tv_smoke_content)
    TextView tv_smoke_content;
    @BindView(R.id.tv_constellation_content)
    TextView tv_constellation_content;
    @BindView(R.id.tv_weight_content)
    TextView tv_weight_content;

    @BindView(R.id.ll_personal_profile_more)
    LinearLayout llPersonalProfileMore;

    @BindView(R.id.rl_nativ_place)
    RelativeLayout rl_nativ_place;
    @BindView(R.id.rl_marry_status)
    RelativeLayout rl_marry_status;
    @BindView(R.id.rl_job)
    RelativeLayout rl_job;
    @BindView(R.id.rl_belief)
    RelativeLayout rl_belief;
    @BindView(R.id.rl_drink)
    RelativeLayout rl_drink;
    @BindView(R.id.rl_smoke)
    RelativeLayout rl_smoke;
    @BindView(R.id.rl_chidren_status)
    RelativeLayout rl_chidren_status;
    @BindView(R.id.rl_plan_marry_time)
    RelativeLayout rl_plan_marry_time;
    @BindView(R.id.rl_weight)
    RelativeLayout rl_weight;
    @BindView(R.id.rl_nationality)
    RelativeLayout rl_nationality;
    @BindView(R.id.rl_constellation)
    RelativeLayout rl_constellation;
    @BindView(R.id.rl_family_ranking)
    RelativeLayout rl_family_ranking;
    @BindView(R.id.tv_family_ranking_content)
    TextView tv_family_ranking_content;
    @BindView(R.id.tv_uid_content)
    TextView tv_uid_content;
    @BindView(R.id.tv_nationality_content)
    TextView tv_nationality_content;

    /**
     * UserInfo being displayed; init reads every field through getBaseUserInfo, so both it and its
     * base info must be non-null by the time init runs.
     */
    private UserInfo mTa;

    @Override
    public void setTitle() {
        tvTitle.setText("基本资料");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read first, and init runs only after setContentView has inflated the layout
        // whose views it writes to.
        mTa = (UserInfo) getIntent().getSerializableExtra(EXTRA_TA);
        setContentView(R.layout.hunt_activity_personal_base_info);
        init();
    }

    private void init() {
        // The left title-bar button closes the screen.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_uid_content.setText(mTa.getBaseUserInfo().getUid());
        // The extended profile section is forced visible whatever the layout's default is.
        llPersonalProfileMore.setVisibility(View.VISIBLE);
        etName.setText(mTa.getBaseUserInfo().getName());
        // Clearing both focus flags stops the name EditText from taking focus or opening the
        // keyboard, so it behaves as a plain label.
        etName.setFocusable(false);
        etName.setFocusableInTouchMode(false);
        // Gender 0 shows "男"; every other value, including unexpected codes, shows "女".
        String gender = mTa.getBaseUserInfo().getGender() == 0 ? "男" : "女";
        tvGenderContent.setText(gender);
        // The birthday string is shown as is in the age row; no age is computed here.
        tvAgeContent.setText(mTa.getBaseUserInfo().getBirthday());
        // Height gets a "cm" suffix by string concatenation, so 170 becomes "170cm".
        tvHeightContent.setText(mTa.getBaseUserInfo().getHigh() + "cm");
        tvAnnualIncomeContent.setText(mTa.getBaseUserInfo().getAnnualIncome());
        // TextUtils.isEmpty treats both null and "" as empty, so a missing nation hides the whole
        // row instead of showing a blank value.
        if (!TextUtils.isEmpty(mTa.getBaseUserInfo().getNation())) {
            rl_nationality.setVisibility(View.VISIBLE);
            tv_nationality_content.setText(mTa.getBaseUserInfo().getNation());
        } else {
            rl_nationality.setVisibility(View.GONE);
        }
        // Workplace comes from getAbode and is written with no empty check, so an empty value
        // leaves a blank but visible row.
        tvWorkplaceConent.setText(mTa.getBaseUserInfo().getAbode());
        if (!TextUtils.isEmpty(mTa.getBaseUserInfo().getNative_place())) {
            rl_nativ_place.setVisibility(View.VISIBLE);
            tv_native_place_content.setText(mTa.getBaseUserInfo().getNative_place());
        } else {
            rl_nativ_place.setVisibility(View.GONE);
        }
        // Each optional field follows the same pattern: the text is set only when there is a
        // value, and the row's visibility is set in both branches, so no row keeps whatever
        // visibility the layout gave it.
        if (!TextUtils.isEmpty(mTa.getBaseUserInfo().getFamilyRanking())) {
            tv_family_ranking_content.setText(mTa.getBaseUserInfo().getFamilyRanking());
            rl_family_ranking.setVisibility(View.VISIBLE);
        } else {
            rl_family_ranking.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mTa.getBaseUserInfo().getMaritalStatus())) {
            tv_marital_status_content.setText(mTa.getBaseUserInfo().getMaritalStatus());
            rl_marry_status.setVisibility(View.VISIBLE);
        } else {
            rl_marry_status.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mTa.getBaseUserInfo().getJob())) {
            tv_job_content.setText(mTa.getBaseUserInfo().getJob());
            rl_job.setVisibility(View.VISIBLE);
        } else {
            rl_job.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mTa.getBaseUserInfo().getBelief())) {
            tv_belief_content.setText(mTa.getBaseUserInfo().getBelief());
            rl_belief.setVisibility(View.VISIBLE);
        } else {
            rl_belief.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mTa.getBaseUserInfo().getDrink())) {
            tv_drink_content.setText(mTa.getBaseUserInfo().getDrink());
            rl_drink.setVisibility(View.VISIBLE);
        } else {
            rl_drink.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mTa.getBaseUserInfo().getSmoke())) {
            tv_smoke_content.setText(mTa.getBaseUserInfo().getSmoke());
            rl_smoke.setVisibility(View.VISIBLE);
        } else {
            rl_smoke.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mTa.getBaseUserInfo().getChildrenStatus())) {
            tv_children_status_content.setText(mTa.getBaseUserInfo().getChildrenStatus());
            rl_chidren_status.setVisibility(View.VISIBLE);
        } else {
            rl_chidren_status.setVisibility(View.GONE);
        }
        // Weight is also hidden when the string is exactly "0". So "60" shows as "60kg" and "0"
        // hides the row, while a value such as "0.0" does not match and is still shown.
        if (!TextUtils.isEmpty(mTa.getBaseUserInfo().getWeight()) && !"0".equals(mTa.getBaseUserInfo().getWeight())) {
            tv_weight_content.setText(mTa.getBaseUserInfo().getWeight() + "kg");
            rl_weight.setVisibility(View.VISIBLE);
        } else {
            rl_weight.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mTa.getBaseUserInfo().getPlanMarryTime())) {
            rl_plan_marry_time.setVisibility(View.VISIBLE);
            tvExpectWeddingTimeContent.setText(mTa.getBaseUserInfo().getPlanMarryTime());
        } else {
            rl_plan_marry_time.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mTa.getBaseUserInfo().getConstellation())){
            tv_constellation_content.setText(mTa.getBaseUserInfo().getConstellation());
            rl_constellation.setVisibility(View.VISIBLE);
        }else{
            rl_constellation.setVisibility(View.GONE);
        }
    }
}
