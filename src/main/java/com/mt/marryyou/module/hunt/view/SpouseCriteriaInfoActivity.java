/*
 * Read-only screen showing another user's partner criteria, taken from the UserInfo passed in the
 * intent. Each field is written only when its value is non-empty. Marital status, drinking,
 * smoking, children and belief fall back to fixed "no requirement" texts; other empty fields keep
 * the layout's own text. Height gets a cm suffix, and a trailing dash is cut from the workplace.
 */
package com.mt.marryyou.module.hunt.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.main.bean.SpouseCriteria;
import com.mt.marryyou.module.main.bean.UserInfo;

public class SpouseCriteriaInfoActivity extends BaseActivity {

    /**
     * Key for the Serializable UserInfo; init dereferences it, so the extra is required.
     */
    public static final String EXTRA_KEY_TA = "extra_key_ta";

    @BindView(R.id.tv_to_say_you)
    TextView tvToSayYou;
    @BindView(R.id.tv_age_content)
    TextView tvAgeContent;
    @BindView(R.id.tv_height_content)
    TextView tvHeightContent;
    @BindView(R.id.tv_annual_income_content)
    TextView tvAnnualIncomeContent;
    @BindView(R.id.tv_plan_marry_time_content)
    TextView tvPlanMarryTimeContent;
    @BindView(R.id.tv_workplace_conent)
    TextView tvWorkplaceConent;
    @BindView(R.id.tv_household_register_content)
    TextView tvHouseholdRegisterContent;
    @BindView(R.id.tv_wedding_state_content)
    TextView tvWeddingStateContent;
    @BindView(R.id.tv_job_content)
    TextView tvJobContent;
    @BindView(R.id.tv_belief_content)
    TextView tvBeliefContent;
    @BindView(R.id.tv_drink_content)
    TextView tvDrinkContent;
    @BindView(R.id.tv_smoke_content)
    TextView tvSmokeContent;
    @BindView(R.id.tv_chidren_status_content)
    TextView tvChidrenStatusContent;
    @BindView(R.id.tv_famliy_rank_content)
    TextView tvFamliyRankContent;
    /**
     * Bound as an EditText but made non-focusable in init, so the weight is shown read-only.
     */
    @BindView(R.id.tv_weight_content)
    EditText tvWeightContent;
    @BindView(R.id.tv_constellation_content)
    TextView tvConstellationContent;
    @BindView(R.id.tv_bwh)
    TextView tvBwh;
    @BindView(R.id.tv_bwh_content)
    TextView tvBwhContent;

    private UserInfo mTa;
    @Override
    public void setTitle() {
        tvTitle.setText("择偶标准");
        tvRight.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after setContentView because it writes into the layout's views.
        mTa = (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_TA);
        setContentView(R.layout.hunt_activity_ta_spouse_criteria);
        init();
    }

    private void init() {
        SpouseCriteria spouseCriteria = mTa.getMate();
        //初始化之前判空
        if (spouseCriteria == null) {
            return;
        }
        tvWeightContent.setFocusable(false);

        if (!TextUtils.isEmpty(spouseCriteria.getSayToU())) {
            tvToSayYou.setText(spouseCriteria.getSayToU());
        }
        if (!TextUtils.isEmpty(spouseCriteria.getAge())) {
            tvAgeContent.setText(spouseCriteria.getAge());
        }
        if (!TextUtils.isEmpty(spouseCriteria.getHigh())) {
            // A height gets cm appended unless it is the 不限 value, e.g. 170-180 becomes 170-180cm.
            if (!"不限".equals(spouseCriteria.getHigh())) {
                tvHeightContent.setText(spouseCriteria.getHigh() + "cm");
            } else {
                tvHeightContent.setText(spouseCriteria.getHigh());
            }
        }
        if (!TextUtils.isEmpty(spouseCriteria.getAnnualIncome())) {
            tvAnnualIncomeContent.setText(spouseCriteria.getAnnualIncome());
        }
        //处理后缀的横杠
        String abode = spouseCriteria.getAbode();
        if (!TextUtils.isEmpty(abode)) {
            try {
                // Only one trailing dash is removed after trimming, e.g. 北京- gives 北京 while A--
                // gives A-; with no trailing dash the untrimmed value is shown.
                if (abode.trim().endsWith("-")) {
                    String trimmedAbode = abode.trim();
                    abode = trimmedAbode.substring(0, trimmedAbode.length() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvWorkplaceConent.setText(abode);
        }
        if (!TextUtils.isEmpty(spouseCriteria.getPlanMarryTime())) {
            tvPlanMarryTimeContent.setText(spouseCriteria.getPlanMarryTime());
        }
        if (!TextUtils.isEmpty(spouseCriteria.getNativePlace())) {
            tvHouseholdRegisterContent.setText(spouseCriteria.getNativePlace());
        }
        // This field and the next three show 没要求 when empty instead of keeping the layout text.
        if (!TextUtils.isEmpty(spouseCriteria.getMaritalStatus())) {
            tvWeddingStateContent.setText(spouseCriteria.getMaritalStatus());
        } else {
            tvWeddingStateContent.setText("没要求");
        }
        if (!TextUtils.isEmpty(spouseCriteria.getDrink())) {
            tvDrinkContent.setText(spouseCriteria.getDrink());
        } else {
            tvDrinkContent.setText("没要求");
        }
        if (!TextUtils.isEmpty(spouseCriteria.getSmoke())) {
            tvSmokeContent.setText(spouseCriteria.getSmoke());
        } else {
            tvSmokeContent.setText("没要求");
        }
        if (!TextUtils.isEmpty(spouseCriteria.getChildrenStatus())) {
            tvChidrenStatusContent.setText(spouseCriteria.getChildrenStatus());
        } else {
            tvChidrenStatusContent.setText("没要求");
        }
        if (!TextUtils.isEmpty(spouseCriteria.getWeight())) {
            tvWeightContent.setText(spouseCriteria.getWeight());
        }
        if (!TextUtils.isEmpty(spouseCriteria.getConstellation())) {
            tvConstellationContent.setText(spouseCriteria.getConstellation());
        }
        // Belief falls back to 不限 rather than 没要求.
        if (!TextUtils.isEmpty(spouseCriteria.getBelief())) {
            tvBeliefContent.setText(spouseCriteria.getBelief());
        } else {
            tvBeliefContent.setText("不限");
        }
        // The title bar's left view closes the screen.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
