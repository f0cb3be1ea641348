/*
 * Shows a centred, dialog-styled screen that lets the user confirm or dismiss a withdraw action
 * described by a JSON intent extra. onCreate parses that extra into Params, wires the confirm and
 * close views, then initShow picks the note and button text. On confirm, doBlackPlay sends the
 * request with type 0 when free withdraws remain and type 1 otherwise. On success it posts
 * HomeBlackEvent(3) on RxBus and closes; on failure it shows the error message, and for code 1003
 * it also opens the "/user/ub_coin_dialog" route. mParams must be parsed before initShow or either
 * click handler runs, because all three read it.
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

public class VipRepentDialogActivity extends LifecycleActivity {


    /**
     * Filled once in onCreate from the "extra_key_json" extra; the confirm handler and initShow
     * both read its UserGetWithdrawInfo.
     */
    Params mParams;
    UserDefineWithdrawTask userDefineWithdrawTask;
    TextView btn_do;
    TextView tv_note;
    ImageView iv_close;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_repent_dialog);
        ActivityUtil.setDialogParams(getActivity(), 1f, 1f, Gravity.CENTER);

        // Request task for the withdraw call; doBlackPlay uses it each time confirm is tapped.
        userDefineWithdrawTask = createApiTask(UserDefineWithdrawTask.class);
        mParams = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);

        btn_do = findViewById(R.id.btn_do);
        tv_note = findViewById(R.id.tv_note);
        iv_close =findViewById(R.id.iv_close);

        btn_do.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 uses a free withdraw, 1 pays with coins
                if (mParams.getUserGetWithdrawInfo().getWithdraw_num() > 0) {
                    doBlackPlay(0);
                } else {
                    doBlackPlay(1);
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing records analytics event "bp_249" and finishes without sending any
                // request.
                MEvent.onEvent(VipRepentDialogActivity.this, "bp_249");
                finish();
            }
        });
        // Runs last because it writes to tv_note and btn_do and reads mParams, which are all set
        // above.
        initShow();

    }

    /**
     * type is passed unchanged to doUserDefineWithdraw; the dialog stays open until the call
     * succeeds, so a failed call can be retried with another tap.
     */
    private void doBlackPlay(int type) {
        userDefineWithdrawTask.doUserDefineWithdraw(type, new BaseLayout.OnLoadListener<UserDefineWithdrawResponse>() {
            @Override
            public void onSuccess(UserDefineWithdrawResponse info) {
                // Listeners on the RxBus learn of the success before this screen finishes.
                RxBus.getInstance().post(new HomeBlackEvent(3));
                finish();
            }

            @Override
            public void onError(ErrorBean errorBean) {
                // Code 1003 also opens the routed dialog; the toast below is shown for every
                // error, including 1003.
                if (errorBean.getCode() == 1003) {
                    ARouter.getInstance()
                            .build("/user/ub_coin_dialog").navigation();
                }
                ToastUtil2.showToast(getActivity(), errorBean.getMsg());
            }
        });
    }

    /**
     * Example: is_first 1 and withdraw_num 2 hides the note and shows the "use now" label.
     * is_first 1 and withdraw_num 0 shows the note and a price label built from getCoin(), and so
     * does any is_first other than 1.
     */
    private void initShow() {
        if (mParams.getUserGetWithdrawInfo().getIs_first() == 1 && mParams.getUserGetWithdrawInfo().getWithdraw_num() > 0) {
            tv_note.setVisibility(View.GONE);
            btn_do.setText("立即使用");
        } else {
            tv_note.setVisibility(View.VISIBLE);
            tv_note.setText("当月会员免费次数已用完");
            btn_do.setText("支付" + mParams.getUserGetWithdrawInfo().getCoin() + "U币使用");
        }
    }



    /**
     * Shape of the intent JSON: a single UserGetWithdrawInfo that every decision on this screen
     * reads.
     */
    public static class Params {
        private UserGetWithdrawInfo userGetWithdrawInfo;

        public UserGetWithdrawInfo getUserGetWithdrawInfo() {
            return userGetWithdrawInfo;
        }

        public void setUserGetWithdrawInfo(UserGetWithdrawInfo userGetWithdrawInfo) {
            this.userGetWithdrawInfo = userGetWithdrawInfo;
        }
    }

}
