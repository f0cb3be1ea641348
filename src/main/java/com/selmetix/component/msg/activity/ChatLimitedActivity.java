/*
 * Shows a full-window dialog that offers two ways past a chat limit: buying a VIP or SVIP package,
 * or paying U coins to unlock one user. Params arrive as JSON in extra_key_json. onCreate fills
 * the texts from the logged-in user and the config. onClick either routes to the VIP center or
 * calls BuyChatCardTask.buy, and a successful purchase posts BuyChatCardEvent on RxBus before
 * closing. The task created in onCreate is released in onDestroy.
 */
package com.selmetix.component.msg.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.app.C;
import com.selmetix.base.activity.BaseDialogActivity;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.BuyChatCardEvent;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.response.BuyChatCardResponse;
import com.selmetix.component.msg.task.BuyChatCardTask;

public class ChatLimitedActivity extends BaseDialogActivity
        implements View.OnClickListener {

    /**
     * Created near the end of onCreate, so it stays null when the activity finishes early for lack
     * of params, which is why onDestroy checks it.
     */
    private BuyChatCardTask mBuyChatCardTask;
    private Params mParams;
    /**
     * Read once in onCreate; it decides both the header texts and which getVipPackageJson variant
     * onClick uses.
     */
    private UserInfo loginUser;

    @Override
    protected DialogParams getDialogParams() {
        // Width and height factors of 1.0 with centre gravity are handed to the dialog base class.
        return new DialogParams(1.0f, 1.0f, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_chat_limited);
        mParams = JsonParser.parserObject(getIntent()
                .getStringExtra("extra_key_json"), Params.class);
        // Without params there is no target uid for the U-coin purchase, so the dialog closes
        // before any view is bound or the task is created.
        if (mParams == null) {
            ActivityUtil.finish(getActivity());
            return;
        }
        loginUser = UserRepo.getInstance().get(getActivity());
        TextView tv_subtitle = (TextView) $(R.id.tv_subtitle);
        TextView tv_vip_pay = (TextView) $(R.id.tv_vip_pay);
        TextView tv_vip_desc = (TextView) $(R.id.tv_vip_desc);
        TextView tv_svip_desc = (TextView) $(R.id.tv_svip_desc);
        TextView tv_title = (TextView) $(R.id.tv_title);
        // Spans are end-exclusive: 8 to 10 colours "20" in the VIP line and 7 to 10 colours "不限次"
        // in the SVIP line, so these indices must change with the strings.
        setColorSpan(tv_vip_desc, "VIP 每日畅聊20人", 8, 10);
        setColorSpan(tv_svip_desc, "SVIP 每日不限次畅聊", 7, 10);
        ConfigRepo.Config config = ConfigRepo.getInstance().get(this);
        tv_subtitle.setText("还有" + config.getCenter_services_member_num() + "+会员特权等你解锁");
        // Normal VIPs get the SVIP upgrade wording and the VIP line is hidden; every other user
        // sees the general member upgrade with both lines.
        if (UserInfoUtil.isNormalVip(loginUser)) {
            tv_title.setText("升级SVIP开启无限畅聊");
            tv_vip_pay.setText("升级SVIP");
            tv_vip_desc.setVisibility(View.GONE);
        } else {
            tv_title.setText("升级会员解锁更多聊天次数");
            tv_vip_pay.setText("升级会员");
            tv_vip_desc.setVisibility(View.VISIBLE);
        }

        mBuyChatCardTask = new BuyChatCardTask(getActivity());
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_vip_pay).setOnClickListener(this);
        findViewById(R.id.tv_ucoin_pay).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_ucoin_pay))
                .setText(config.getBuy_chat_coin() + "U币解锁此人");
    }

    /**
     * Colours text from start up to end, excluding end, with #FF4D65. The range must lie inside
     * text, or setSpan throws.
     */
    private void setColorSpan(TextView tv, String text, int start, int end) {
        SpannableString spanString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF4D65"));
        spanString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanString);

    }

    @Override
    public void onClick(View v) {
        // VIP button: calls getVipPackageJson with the chat-limited code, opens the VIP center on
        // page 2 and closes the dialog.
        if (v.getId() == R.id.tv_vip_pay) {
            C.VipCode code = C.VipCode.CHAT_LIMITED;
            if (UserInfoUtil.hasVip(loginUser)) {
                // Users who already hold a VIP pass a second argument, 3 when params ask for an
                // upgrade and 7 otherwise. Users without a VIP take the one-argument overload.
                if (mParams.isUpgradeVip()) {
                    AppJsonHelper.getVipPackageJson(code, 3);
                } else {
                    AppJsonHelper.getVipPackageJson(code, 7);
                }
            } else {
                AppJsonHelper.getVipPackageJson(code);
            }

            ARouter.getInstance().build("/user/vip_center_activity")
                    .withInt("openPage", 2).navigation();

            ActivityUtil.finish(getActivity());
        } else if (v.getId() == R.id.tv_ucoin_pay) {
            // U-coin button: the loading overlay shown here is hidden first in both callbacks.
            LoadingDialogHelper.showOpLoading(getActivity());
            mBuyChatCardTask.buy(mParams.getTo_uid(),
                    new BaseLayout.OnLoadListener<BuyChatCardResponse>() {

                        @Override
                        public void onSuccess(BuyChatCardResponse result) {
                            LoadingDialogHelper.hideOpLoading();
                            // The event is posted before the toast and finish, so listeners learn
                            // of the purchase even though this dialog closes right after.
                            RxBus.getInstance().post(new BuyChatCardEvent());
                            ToastUtil2.showToast(getActivity(), result.getErrMsg());
                            ActivityUtil.finish(getActivity());
                        }

                        @Override
                        public void onError(ErrorBean error) {
                            LoadingDialogHelper.hideOpLoading();
                            ToastUtil2.showToast(getActivity(), error.getMsg());
                            // Code 1003 also opens the U-coin dialog after the toast. In every
                            // error case this limit dialog stays open, so the user can retry.
                            if (error.getCode() == 1003) {
                                ARouter.getInstance().build("/user/ub_coin_dialog").navigation();
                            }
                        }
                    });
        } else if (v.getId() == R.id.iv_close) {
            // Close records analytics event bp_258 before finishing.
            MEvent.onEvent(this, "bp_258");
            ActivityUtil.finish(getActivity());
        }
    }

    @Override
    public void onBackPressed() {
        // Routes back presses through the overridden finish so that the fade transition applies
        // here too.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish to replace the exit animation with the alpha fade pair.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned early because params were missing.
        if (mBuyChatCardTask != null) {
            mBuyChatCardTask.onDestroy();
        }
    }

    /**
     * JSON shape of extra_key_json: the uid to unlock, and whether a VIP holder is upgrading,
     * which picks argument 3 or 7 in onClick.
     */
    public static class Params {
        private String to_uid;
        private boolean upgradeVip;

        public String getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(String to_uid) {
            this.to_uid = to_uid;
        }

        public boolean isUpgradeVip() {
            return upgradeVip;
        }

        public void setUpgradeVip(boolean upgradeVip) {
            this.upgradeVip = upgradeVip;
        }
    }
}
