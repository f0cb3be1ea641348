/*
 * Activity that sets the title text, inflates its layout and then places the BuyUFragment instance
 * through changeFragment. The left top-bar button closes the screen, and its clicks reach
 * onViewClick through BuyUActivity_ViewBinding.
 */
package com.mt.marryyou.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.mine.view.impl.BuyUFragment;

/**
 * @desc 产品充值界面
 */
public class BuyUActivity extends BaseActivity{

    @Override
    public void setTitle() {
        tvTitle.setText("充值");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_u);
        changeFragment(BuyUFragment.getInstance(), false);
    }

    @OnClick({R.id.tv_left})
    public void onViewClick(View view){
        // Only tv_left is bound to this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.tv_left :
                finish();
                break;
        }
    }
}
