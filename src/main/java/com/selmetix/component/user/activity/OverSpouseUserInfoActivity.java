/*
 * Shows the partner requirements held in the user's mate_ask section and opens a picker for each
 * one. onCreate wires each row to an ARouter route, and most of those routes carry
 * extra_key_from_type 1. initShow runs on every resume and refills the views from the user
 * reloaded from UserRepo. Age, height and weight go through one spouse route, told apart by
 * extra_key_wheel_type, and their displayed text is built by UserLabelUtil with a unit.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.UserLabelUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.databinding.ActivityOverSpouseUserInfoBinding;

public class OverSpouseUserInfoActivity extends BaseActivity {
    
    private ActivityOverSpouseUserInfoBinding binding = null;
    
    @Override
    protected void setTitle() {
        mTitleBar.setTitle("恋爱标准");
        mTitleBar.setTextColor(getResources().getColor(R.color.white));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        binding = DataBindingUtil.setContentView(this, R.layout.activity_over_spouse_user_info);
        
        mTitleBar.setRightVisibility(View.GONE);
        
        // Age, height and weight share the spouse route and send no extra_key_from_type. The wheel
        // type string alone separates them.
        binding.rlAge.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/activity_select_spouse_info")
                .withString("extra_key_wheel_type", "age")
                .navigation());
        
        binding.rlHigh.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/activity_select_spouse_info")
                .withString("extra_key_wheel_type", "high")
                .navigation());
        
        // The income, place, marital, drink, smoke, education and children pickers are the same
        // routes the basic-info screen opens. Here they get extra_key_from_type 1, while that
        // screen sends none, so the receiving activities read 0 there. This lets a picker tell the
        // two callers apart.
        binding.rlIncome.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/activity_select_income_info")
                .withInt("extra_key_from_type", 1)
                .navigation());
        
        binding.rlAbode.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/activity_select_place_info")
                .withInt("extra_key_from_type", 1)
                .withString("extra_key_place_type", "abode").navigation());
        
        binding.rlNativePlace.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/activity_select_place_info")
                .withInt("extra_key_from_type", 1)
                .withString("extra_key_place_type", "native").navigation());
        
        binding.rlMarry.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/activity_select_marry_info")
                .withInt("extra_key_from_type", 1)
                .navigation());
        
        binding.rlDrinking.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/activity_select_drink_info")
                .withInt("extra_key_from_type", 1)
                .navigation());
        
        binding.rlSmoking.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/activity_select_smoke_info")
                .withInt("extra_key_from_type", 1)
                .navigation());
        
        binding.rlEducation.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/activity_select_education_info")
                .withInt("extra_key_from_type", 1)
                .navigation());
        
        binding.rlHaveChildren.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/activity_select_child_info")
                .withInt("extra_key_from_type", 1)
                .navigation());
        
        binding.rlWeight.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/activity_select_spouse_info")
                .withString("extra_key_wheel_type", "weight")
                .navigation());
        
        // Constellation uses the basic-info screen's wheel route rather than the spouse route,
        // adding from type 1 so the picker can tell this caller apart.
        binding.rlConstellation.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/activity_select_wheel_info")
                .withInt("extra_key_from_type", 1)
                .withString("extra_key_wheel_type", "constellation").navigation());
        
        
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume shows any requirement changed while a picker was in front.
        initShow();
    }
    
    private void initShow() {
        UserInfo tUser = UserRepo.getInstance().getWithSafe(this);
        
        // Nothing is refreshed when the user or its mate_ask part is missing, so the views keep
        // their earlier text.
        if(tUser != null && tUser.getMate_ask() != null) {
            // changeLabelUnit gets "不限", the stored value and a unit: 岁 for age, cm for height, kg
            // for weight. How these are combined is decided inside UserLabelUtil.
            binding.tvAge.setText(UserLabelUtil.INSTANCE.changeLabelUnit("不限",
                    tUser.getMate_ask().getAge(), "岁"));
            binding.tvHigh.setText(UserLabelUtil.INSTANCE.changeLabelUnit("不限",
                    tUser.getMate_ask().getHigh(), "cm"));
            binding.tvIncome.setText(tUser.getMate_ask().getAnnual_income());
            
            String abode = tUser.getMate_ask().getAbode();
            // Collapses "不限-不限" to "不限", as on the basic-info screen. The same applies to native
            // place below.
            if("不限-不限".equals(abode)) {
                binding.tvAbode.setText("不限");
            }else {
                binding.tvAbode.setText(abode);
            }
            
            String native_place = tUser.getMate_ask().getNative_place();
            if("不限-不限".equals(native_place)) {
                binding.tvNativePlace.setText("不限");
            }else {
                binding.tvNativePlace.setText(native_place);
            }
            
            binding.tvMarry.setText(tUser.getMate_ask().getMarital_status());
            
            String drink = tUser.getMate_ask().getDrink();
            // Appends 喝酒 unless the value is empty, already contains it, or is "不限". For example,
            // "偶尔" becomes "偶尔喝酒".
            if(!TextUtils.isEmpty(drink) && !drink.contains("喝酒") && !"不限".equals(drink)) {
                drink = drink + "喝酒";
            }
            binding.tvDrinking.setText(drink);
            
            binding.tvHaveChildren.setText(tUser.getMate_ask().getChildren_status());
            binding.tvWeight.setText(UserLabelUtil.INSTANCE.changeLabelUnit("不限",
                    tUser.getMate_ask().getWeight(), "kg"));
            binding.tvConstellation.setText(tUser.getMate_ask().getConstellation());
            
            String smoke = tUser.getMate_ask().getSmoke();
            // Same rule for smoking with 吸烟. For example, "不吸烟" and "不限" are left unchanged.
            if(!TextUtils.isEmpty(smoke) && !smoke.contains("吸烟") && !"不限".equals(smoke)) {
                smoke = smoke + "吸烟";
            }
            binding.tvSmoking.setText(smoke);
            binding.tvEducation.setText(tUser.getMate_ask().getEducation());
            
        }
        
    }
}
