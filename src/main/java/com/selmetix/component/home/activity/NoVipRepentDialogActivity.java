/*
 * Offers a dialog with two ways out: paying coins for a single trial through
 * UserDefineWithdrawTask, or opening the VIP center. The trial price comes from the
 * UserGetWithdrawInfo inside the "extra_key_json" payload, and without it the dialog closes at
 * once. A successful trial posts HomeBlackEvent(3) on RxBus and closes the dialog.
 */
package com.selmetix.component.home.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.home.R;
import com.selmetix.component.home.bean.UserGetWithdrawInfo;
import com.selmetix.component.home.event.HomeBlackEvent;
import com.selmetix.component.home.response.UserDefineWithdrawResponse;
import com.selmetix.component.home.task.UserDefineWithdrawTask;

public class NoVipRepentDialogActivity  extends LifecycleActivity {

    UserDefineWithdrawTask userDefineWithdrawTask;
    Params mParams;
    TextView btn_go_buy;
    TextView btn_do_test;
    ImageView iv_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_vip_repent_dialog);
        ActivityUtil.setDialogParams(getActivity(),1.0f, 1.0f, Gravity.CENTER);

        // The task is created before any listener is attached, so doBlackPlay always finds it set.
        userDefineWithdrawTask = createApiTask(UserDefineWithdrawTask.class);

        mParams = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        btn_go_buy = (TextView) findViewById(R.id.btn_go_buy);
        btn_do_test = (TextView) findViewById(R.id.btn_do_test);
        iv_close = (ImageView) findViewById(R.id.iv_close);


        btn_do_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MEvent.onEvent(NoVipRepentDialogActivity.this, "bp_105");

                // Type 1 is the only value this dialog passes to the withdraw task.
                doBlackPlay(1);
            }
        });
        btn_go_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MEvent.onEvent(NoVipRepentDialogActivity.this, "bp_104");
                // Passes openPage 2 to the VIP center route, then closes the dialog right after
                // navigating.
                ARouter.getInstance().build("/user/vip_center_activity").withInt("openPage",2).navigation();
                finish();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initView runs last and either labels the trial button or finishes the activity.
        initView();
    }


    private void doBlackPlay(int type){
        userDefineWithdrawTask.doUserDefineWithdraw(type, new BaseLayout.OnLoadListener<UserDefineWithdrawResponse>() {
            @Override
            public void onSuccess(UserDefineWithdrawResponse userDefineWithdrawResponse) {
                RxBus.getInstance().post(new HomeBlackEvent(3));
                finish();
            }

            @Override
            public void onError(ErrorBean errorBean) {
                // Error code 1003 also opens the coin dialog route. The server message is toasted
                // for every error, and the dialog stays open.
                if(errorBean.getCode() == 1003){
                    ARouter.getInstance().build("/user/ub_coin_dialog").navigation();
                }
                ToastUtil2.showToast(getActivity(),errorBean.getMsg());
            }
        });
    }

    private void initView(){
        // Both mParams and its info must be non-null, otherwise the activity finishes. With a coin
        // value of 5 the button reads "5U币单次体验".
        if(mParams != null && mParams.getUserGetWithdrawInfo() != null){
            btn_do_test.setText(mParams.getUserGetWithdrawInfo().getCoin()+"U币单次体验");
        }else {
            finish();
        }
    }

    public static class Params{
        private UserGetWithdrawInfo userGetWithdrawInfo;

        public UserGetWithdrawInfo getUserGetWithdrawInfo() {
            return userGetWithdrawInfo;
        }

        public void setUserGetWithdrawInfo(UserGetWithdrawInfo userGetWithdrawInfo) {
            this.userGetWithdrawInfo = userGetWithdrawInfo;
        }
    }
}
