/*
 * Shows a dialog-style offer to unlock chat with one user by paying coins. onCreate reads a Params
 * object from a JSON extra and shows the avatar, the name, the price from config and the user's
 * coin balance. Tapping the unlock row calls BuyChatCardTask with a loading dialog shown. Success
 * posts BuyChatCardEvent and closes the screen, and an error shows its message. A VIP branch in
 * onClick picks a package and opens the VIP center. finish is overridden so that it closes with a
 * fade.
 */
package com.selmetix.component.msg.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.app.C;
import com.peltaza.base.custom.utils.GlideUtils;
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

public class SimpleUnlockActivity extends BaseDialogActivity implements View.OnClickListener {
    private UserInfo loginUser;
    private BuyChatCardTask mBuyChatCardTask;
    private Params mParams;

    @Override
    protected DialogParams getDialogParams() {
        return new DialogParams(1, 1, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_simple_unlock);
        String json_key = getIntent().getStringExtra("extra_key_json");


        // When parsing gives null, the screen closes and returns before any view or task is set
        // up. This early return is why onDestroy checks the task for null.
        mParams = JsonParser.parserObject(json_key, Params.class);
        if (mParams == null) {
            ActivityUtil.finish(getActivity());
            return;
        }
        loginUser = UserRepo.getInstance().get(getActivity());
        ConfigRepo.Config config = ConfigRepo.getInstance().get(this);

        mBuyChatCardTask = new BuyChatCardTask(getActivity());
        findViewById(R.id.mCloseButton).setOnClickListener(this);
        ImageView imageView = findViewById(R.id.image1);

        GlideUtils.INSTANCE.loadCircleImage(this,mParams.avatar,imageView);

        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setText(mParams.getName());
        TextView tv_immediately_lock = findViewById(R.id.tv_immediately_lock);
        // Puts the configured price before the unlock label. For example, a price of 10 shows
        // "10U币 解锁聊天".
        tv_immediately_lock.setText(config.getBuy_chat_coin()+"U币 解锁聊天");
        TextView tv_my_u = findViewById(R.id.tv_my_u);
        tv_my_u.setText("我的U币："+loginUser.getExt().getU_coin());

        LinearLayout ll_unLock = (LinearLayout) $(R.id.ll_unLock);
        ll_unLock.setOnClickListener(this);
    }

    private void setColorSpan(TextView textView, String msg, int startIndex, int endIndex) {
        //使用构造器引入文字
        SpannableString spannableString = new SpannableString(msg);
        //颜色和开始结束位置
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF4D65"));
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        // A user who already has VIP gets package variant 3 when upgradeVip is set and variant 7
        // when it is not. A user without VIP gets the default package. The VIP center then opens
        // on page 2, and this screen closes.
        if (view.getId() == R.id.tv_vip_pay) {
            C.VipCode vipCode = C.VipCode.CHAT_LIMITED;
            if (UserInfoUtil.hasVip(loginUser)) {
                if (mParams.upgradeVip) {
                    AppJsonHelper.getVipPackageJson(vipCode, 3);
                } else {
                    AppJsonHelper.getVipPackageJson(vipCode, 7);
                }
            } else {
                AppJsonHelper.getVipPackageJson(vipCode);
            }
            ARouter.getInstance().build("/user/vip_center_activity")
                    .withInt("openPage", 2)
                    .navigation();
            ActivityUtil.finish(getActivity());
        } else if (view.getId() == R.id.ll_unLock) {
            // The loading dialog is shown before the request and hidden first thing in both
            // callbacks.
            LoadingDialogHelper.showOpLoading(getActivity());
            mBuyChatCardTask.buy(mParams.getTo_uid(), new BaseLayout.OnLoadListener<BuyChatCardResponse>() {
                @Override
                public void onSuccess(BuyChatCardResponse response) {
                    LoadingDialogHelper.hideOpLoading();
                    // Lets other RxBus subscribers know the purchase succeeded, then shows the
                    // server's message and closes.
                    RxBus.getInstance().post(new BuyChatCardEvent());
                    ToastUtil2.showToast(getActivity(), response.getErrMsg());
                    ActivityUtil.finish(getActivity());
                }

                @Override
                public void onError(ErrorBean errorBean) {
                    LoadingDialogHelper.hideOpLoading();
                    ToastUtil2.showToast(getActivity(), errorBean.getMsg());
                    // The screen stays open on error. Code 1003 also opens the coin dialog route.
                    if (errorBean.getCode() == 1003) {
                        ARouter.getInstance().build("/user/ub_coin_dialog").navigation();
                    }
                }
            });
        } else if (view.getId() == R.id.mCloseButton) {
            // Logs the analytics event before closing.
            MEvent.onEvent(this, "bp_258");
            ActivityUtil.finish(getActivity());
        }

    }

    @Override
    public void onBackPressed() {
        // Calls finish directly, so the back key also gets the fade transition.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, it replaces the default exit animation with the fade pair.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBuyChatCardTask != null) {
            // The task is null when onCreate returned early because the extra could not be parsed.
            mBuyChatCardTask.onDestroy();
        }
    }

    /**
     * Holds the shape of the JSON extra read in onCreate. A boolean field that is never set stays
     * false.
     */
    public static class Params {
        private String avatar;
        private String name;
        private String to_uid;
        private boolean upgradeVip;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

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
