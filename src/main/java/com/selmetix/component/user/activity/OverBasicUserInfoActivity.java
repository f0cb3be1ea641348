/*
 * Shows the current user's basic profile fields and opens an editor screen for each one. onCreate
 * binds the layout and wires each row to an ARouter route. onResume re-reads the user from
 * UserRepo and refills the text views, so a change to the stored user made while a picker was in
 * front shows up on return. Several rows share the wheel-picker route and differ only in the
 * extra_key_wheel_type string, and two rows share the place route keyed by extra_key_place_type.
 * The job row is the only gated one: it opens its picker only when no job status is set.
 */
package com.selmetix.component.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.user.R;
import com.selmetix.component.user.databinding.ActivityOverBasicUserInfoBinding;

public class OverBasicUserInfoActivity extends BaseActivity {
    
    /**
     * Set in onCreate and read by initShow. initShow runs from onResume, which Android calls after
     * onCreate, so the binding already exists by then.
     */
    private ActivityOverBasicUserInfoBinding binding = null;
    
    
    @Override
    protected void setTitle() {
        mTitleBar.setTitle("基本信息");
        mTitleBar.setTextColor(getResources().getColor(R.color.white));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // DataBindingUtil.setContentView inflates the layout, makes it the content view and
        // returns the generated binding. The rest of the class reaches every row and text view
        // through that binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_over_basic_user_info);
        
        mTitleBar.setRightVisibility(View.GONE);
        
        // CLEAR_TOP together with SINGLE_TOP brings an existing instance of the target forward and
        // drops the activities above it, instead of stacking a second copy. Every route on this
        // screen uses the same pair.
        binding.rlConstellation.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_wheel_info")
                .withString("extra_key_wheel_type", "constellation")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
        // The job picker opens only while neither the profile job flag nor the job certification
        // status is 1 or 2. Example: is_job 0 and auth job status 1 give haveJob false and
        // haveAuthJob true. The user then sees a toast asking them to resubmit through job
        // certification, and no picker opens.
        binding.rlJob.setOnClickListener(v -> {
            UserInfo user = UserRepo.getInstance().getWithSafe(this);
            boolean haveJob = user.getStatus() != null
                    && (user.getStatus().getIs_job() == 1 || user.getStatus().getIs_job() == 2);
            
            // Each link of the auth chain is null-checked, so a user with no auth or no job auth
            // counts as not certified. Any status other than 1 or 2, such as 0, also counts as not
            // set.
            boolean haveAuthJob = user.getAuth() != null
                    && user.getAuth().getJob() != null
                    &&(user.getAuth().getJob().getStatus() == 1 || user.getAuth().getJob().getStatus() == 2);
            
            if(!haveJob && !haveAuthJob) {
                ARouter.getInstance().build("/user/activity_select_job_info")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(OverBasicUserInfoActivity.this);
            }else {
                ToastUtil2.showToast(OverBasicUserInfoActivity.this, "请至职业认证重新提交修改");
            }
        });
        
        // Zodiac, height, nationality and weight reuse the same wheel route as constellation. Only
        // the extra_key_wheel_type value differs between them.
        binding.rlZodiac.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_wheel_info")
                .withString("extra_key_wheel_type", "zodiac")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
        binding.rlHigh.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_wheel_info")
                .withString("extra_key_wheel_type", "high")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
        // No extra_key_from_type is put on these routes. The Select*EditInfo activities read that
        // extra with a default of 0, while the partner-standard screen sends 1 to the same routes.
        binding.rlIncome.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_income_info")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
        binding.rlEducation.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_education_info")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
        // Residence and native place share the place-picker route and are told apart by
        // extra_key_place_type, "abode" or "native".
        binding.rlAbode.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_place_info")
                .withString("extra_key_place_type", "abode")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
        binding.rlMarryPlan.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_marry_time_info")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
        binding.rlBlighty.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_place_info")
                .withString("extra_key_place_type", "native")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
        binding.rlMarry.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_marry_info")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
        binding.rlNationality.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_wheel_info")
                .withString("extra_key_wheel_type", "nationality")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
        binding.rlHaveChildren.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_child_info")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
        binding.rlWeight.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_wheel_info")
                .withString("extra_key_wheel_type", "weight")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
        binding.rlDrinking.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_drink_info")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
        binding.rlSmoking.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_select_smoke_info")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(OverBasicUserInfoActivity.this));
        
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        // Refilling here rather than in onCreate makes the fields reflect the stored user every
        // time the screen comes back to the front.
        initShow();
        
    }
    
    
    /**
     * Copies stored profile values into the text views. Constellation comes from the user part and
     * everything else from the info part. When either part is null, its views keep whatever text
     * they had before.
     */
    private void initShow() {
        UserInfo tUser = UserRepo.getInstance().getWithSafe(this);
        
        if(tUser != null && tUser.getUser() != null) {
            binding.tvConstellation.setText(tUser.getUser().getConstellation());
        }
        
        if(tUser != null && tUser.getInfo() != null) {
            UserInfo.Info info = tUser.getInfo();
            
            binding.tvZodiac.setText(info.getZodiac());
            // A height of 0 or below is treated as unset and clears the field. A height of 170
            // shows as "170cm".
            if(info.getHigh() > 0) {
                binding.tvHigh.setText(info.getHigh() + "cm");
            }else {
                binding.tvHigh.setText("");
            }
            binding.tvIncome.setText(info.getAnnual_income());
            binding.tvEducation.setText(info.getEducation());
            
            String abode = info.getAbode();
            // "不限-不限" (unrestricted for both parts of the place) collapses to a single "不限". Any
            // other value is shown as stored.
            if("不限-不限".equals(abode)) {
                binding.tvAbode.setText("不限");
            }else {
                binding.tvAbode.setText(abode);
            }
            
            binding.tvMarryPlan.setText(info.getPlan_marry_time());
            binding.tvNationality.setText(info.getNation());
            
            String native_place = info.getNative_place();
            if("不限-不限".equals(native_place)) {
                binding.tvBlighty.setText("不限");
            }else {
                binding.tvBlighty.setText(native_place);
            }
            
            binding.tvMarry.setText(info.getMarital_status());
            binding.tvJob.setText(info.getJob());
            binding.tvHaveChildren.setText(info.getChildren_status());
            
            // Weight follows the same rule as height, with kg as the unit. For example, 55 shows
            // as "55kg" and 0 shows an empty field.
            if(info.getWeight() > 0) {
                binding.tvWeight.setText(info.getWeight() + "kg");
            }else {
                binding.tvWeight.setText("");
            }
            
            String drink = info.getDrink();
            // Appends 喝酒 unless the value is empty, already contains it, or is exactly "不限".
            // Example: "偶尔" becomes "偶尔喝酒", while "不喝酒" and "不限" stay unchanged.
            if(!TextUtils.isEmpty(drink) && !drink.contains("喝酒") && !"不限".equals(drink)) {
                drink = drink + "喝酒";
            }
            binding.tvDrinking.setText(drink);
            
            String smoke = info.getSmoke();
            // Same rule as drinking, with 吸烟. For example, "偶尔" becomes "偶尔吸烟" and "不吸烟" is left
            // as is.
            if(!TextUtils.isEmpty(smoke) && !smoke.contains("吸烟") && !"不限".equals(smoke)) {
                smoke = smoke + "吸烟";
            }
            binding.tvSmoking.setText(smoke);
            
        }
        
        
    }
    
    
    
    
}
