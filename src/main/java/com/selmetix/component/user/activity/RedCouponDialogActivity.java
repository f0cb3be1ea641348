/*
 * Shows a coupon card that flips from its front layout to its back layout when the open control is
 * tapped. onCreate closes the activity at once unless a user is stored and the saved main tab is
 * the Personal tab. It then reads the coupon list from the JSON extra and puts the first coupon on
 * the back face. The flip animation is built lazily on the first tap, and onDestroy stops the
 * front layout.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.peltaza.base.custom.app.MainTab;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.Coupon;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.user.R;
import com.selmetix.component.user.widget.RedCouponBackLayout;
import com.selmetix.component.user.widget.RedCouponUpLayout;
import com.yayandroid.rotatable.Rotatable;

import java.util.List;

/**
 * 代金券弹窗Activity
 */
public class RedCouponDialogActivity extends BaseActivity{
    private RedCouponUpLayout layout_red_up;//上面
    private RedCouponBackLayout layout_red_back;//背面
    private ViewGroup fl_group;
    
    
    private Rotatable rotatable;
    private Params mParams;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_red_coupon_dialog);

        //检查当前状态
        UserInfo userInfo = UserRepo.getInstance().get(getActivity());
        OneTagRepo.TagInfo tagInfo = OneTagRepo.getInstance().get(getActivity());
        // The popup is allowed only while the recorded tab is Personal. Any other tab, or no
        // stored user, finishes the activity before any window or layout setup.
        if(userInfo == null || tagInfo.getTabValue() != MainTab.Personal.getTabPosition()){
            ActivityUtil.finish(getActivity());
            return;
        }
        ActivityUtil.setDialogParams(this,0.8f,-1.0f);
        
        // Coupons arrive as JSON in extra_key_json. If parsing yields no Params or no coupons, the
        // activity closes.
        mParams = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        if(mParams == null || mParams.getCoupons() == null || mParams.getCoupons().isEmpty()) {
            ActivityUtil.finish(getActivity());
            return;
        }
        List<Coupon> coupons = mParams.getCoupons();
        
        layout_red_up = (RedCouponUpLayout)$(R.id.layout_red_up);
        layout_red_back = (RedCouponBackLayout)$(R.id.layout_red_back);
        // Only the first coupon is placed on the back face. Later entries in the list are not
        // shown here.
        layout_red_back.setCoupon(coupons.get(0));
        fl_group = (ViewGroup) $(R.id.fl_group);
        setCameraDistance();
        $(R.id.iv_close).setOnClickListener(v->close());
        
        layout_red_up.setOnOpenClickListener(v->{
            // rotateOnce runs only on the first tap. After that, buildRotatable returns false and
            // further taps do nothing.
            if(buildRotatable()){
                rotatable.rotateOnce();
            }
        });
    }
    
    private void close() {
        ActivityUtil.finish(getActivity());
    }
    
    /**
     * Scales the camera distance by screen density, so a density of 3.0 gives 30000. A larger
     * distance keeps the 3D flip of fl_group from looking stretched near the edges.
     */
    private void setCameraDistance() {
        int distance = 10000;
        float scale = getResources().getDisplayMetrics().density * distance;
        fl_group.setCameraDistance(scale);
    }
    
    
    // Builds the flip animation once; returns false if it already exists
    private boolean buildRotatable() {
        if(rotatable != null)
            return false;
        rotatable = new Rotatable.Builder(fl_group)
                .sides(R.id.layout_red_up, R.id.layout_red_back)
                .direction(2)
                .listener(new Rotatable.RotationListener() {
                    @Override
                    public void onRotationChanged(float rotation, float previousRotation) {

                    }
                }).build();
        rotatable.setTouchEnable(false);//除了点击开关，禁止点击50%打开
        return true;
    }
    
    
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // layout_red_up stays null when onCreate returned early, hence the null check before stop.
        if(layout_red_up != null) {
            layout_red_up.stop();
        }
    }
    
    /**
     * Target type for the extra_key_json payload: an object whose coupons array is parsed into
     * Coupon items.
     */
    public static class Params{
        private List<Coupon> coupons;
        
        public List<Coupon> getCoupons() {
            return coupons;
        }
        
        public void setCoupons(List<Coupon> coupons) {
            this.coupons = coupons;
        }
    }
}
