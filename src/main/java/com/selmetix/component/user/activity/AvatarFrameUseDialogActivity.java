/*
 * Shows one avatar frame as a full-window dialog and lets the user wear, remove or buy it.
 * onCreate reads the frame from the intent's JSON extra, loads the current user, creates three API
 * tasks and wires the buttons, then initView picks the main button's label from the frame's cate
 * and can_use values. The click handler later branches on that label text, so the labels and the
 * handler's branches must match. Wearing goes through doPeidai, whose errors may route to the VIP
 * center; a successful wear or removal, or a routed error, finishes the activity.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.response.UserAvatarBuyResponse;
import com.selmetix.component.user.response.UserAvatarCancelResponse;
import com.selmetix.component.user.response.UserAvatarLogoListResponse;
import com.selmetix.component.user.response.UserAvatarSettingResponse;
import com.selmetix.component.user.task.UserAvatarBuyTask;
import com.selmetix.component.user.task.UserAvatarCancelTask;
import com.selmetix.component.user.task.UserAvatarSettingTask;

public class AvatarFrameUseDialogActivity extends LifecycleActivity {
    /**
     * The frame being shown, parsed in onCreate; its id goes into the buy and wear requests, and
     * its cate, can_use, coin and time_limit decide the layout.
     */
    UserAvatarLogoListResponse.Logo params;
    private ImageView iv_close;
    private ImageView civ_header;
    private ImageView iv_avatar_frame;
    private TextView tv_value;
    private TextView tv_name;
    private TextView tv_time;
    private ImageView iv_u;
    private TextView btn_buy_vip, btn_buy;
    private View v_space;

    UserAvatarCancelTask userAvatarCancelTask;
    UserAvatarBuyTask userAvatarBuyTask;
    UserAvatarSettingTask userAvatarSettingTask;


    /**
     * Current user from UserRepo, read only by initView to draw the user's avatar under the frame.
     */
    private UserInfo locUserInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_frame_use_dialog);
        // Passes full-size factors 1f, 1f and centered gravity to the window setup so this
        // activity shows as a dialog.
        ActivityUtil.setDialogParams(getActivity(), 1f, 1f, Gravity.CENTER);

        locUserInfo = UserRepo.getInstance().get(getActivity());

        // Created before any click listener is attached, so every handler below can use these
        // tasks.
        userAvatarBuyTask = createApiTask(UserAvatarBuyTask.class);
        userAvatarCancelTask = createApiTask(UserAvatarCancelTask.class);
        userAvatarSettingTask = createApiTask(UserAvatarSettingTask.class);

        // Must run before initView and before any click, since both read params.
        params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), UserAvatarLogoListResponse.Logo.class);

        civ_header = findViewById(R.id.civ_header);
        iv_avatar_frame = findViewById(R.id.iv_avatar_frame);
        tv_value = findViewById(R.id.tv_value);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);
        iv_u = findViewById(R.id.iv_u);

        btn_buy_vip = findViewById(R.id.btn_buy_vip);
        btn_buy_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading indicator shown here is hidden in both callbacks of doPeidai.
                LoadingDialogHelper.showOpLoading(getActivity());
                //开通VIP一键佩戴
                doPeidai();
            }
        });
        v_space = findViewById(R.id.v_space);

        btn_buy = findViewById(R.id.btn_buy);
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Branches on the label initView set: buy (then wear on success), remove, or
                // anything else as wear. Changing a label in initView without changing these
                // strings sends the click to the wear branch.
                if ("购买".equals(btn_buy.getText().toString())) {
                    userAvatarBuyTask.doUserAvatarBuy(params.getId(), new BaseLayout.OnLoadListener<UserAvatarBuyResponse>() {
                        @Override
                        public void onSuccess(UserAvatarBuyResponse result) {
                            // A successful purchase is followed at once by the wear request, so
                            // one click both buys and puts the frame on.
                            doPeidai();
                        }

                        @Override
                        public void onError(ErrorBean errorBean) {

                            // Error code 1003 opens a dialog asking the user to recharge U coins,
                            // whose confirm button routes to the U coin screen; any other error
                            // shows the server message.
                            if (errorBean.getCode() == 1003) {
                                new AlertDialog.Builder(getActivity())
                                        .setContent("U币不足，请充值")
                                        .setConfirmLabel("充值")
                                        .setConfirmClickListener(view -> ARouter.getInstance().build("/user/ub_coin_activity").navigation()).create().show();
                            } else {
                                ToastUtil2.showToast(getActivity(), errorBean.getMsg());
                            }
                        }
                    });
                } else if ("取下".equals(btn_buy.getText().toString())) {
                    userAvatarCancelTask.doUserAvatarCancel(new BaseLayout.OnLoadListener<UserAvatarCancelResponse>() {
                        @Override
                        public void onSuccess(UserAvatarCancelResponse result) {
                            // Removal closes the dialog with no toast.
                            finish();
                        }

                        @Override
                        public void onError(ErrorBean errorBean) {
                            ToastUtil2.showToast(getActivity(), errorBean.getMsg());
                        }
                    });
                } else {
                    // Reached for the wear label; unlike doPeidai, errors here only show a toast
                    // and never route to the VIP center.
                    userAvatarSettingTask.doUserAvatarSetting(params.getId(), new BaseLayout.OnLoadListener<UserAvatarSettingResponse>() {
                        @Override
                        public void onSuccess(UserAvatarSettingResponse result) {

                            ToastUtil2.showToast(getActivity(), "佩戴成功");
                            finish();
                        }

                        @Override
                        public void onError(ErrorBean errorBean) {
                            ToastUtil2.showToast(getActivity(), errorBean.getMsg());
                        }
                    });
                }
            }
        });

        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initView();
    }

    /**
     * Sends the wear request for params and finishes on success. Errors -401, -408 and -409 open
     * the VIP center and finish, -401 with openPage 2 and the other two with openPage 3; any other
     * error shows a toast and keeps the dialog open. Both callbacks hide the operation loading
     * indicator.
     */
    private void doPeidai() {
        userAvatarSettingTask.doUserAvatarSetting(params.getId(), new BaseLayout.OnLoadListener<UserAvatarSettingResponse>() {
            @Override
            public void onSuccess(UserAvatarSettingResponse result) {
                LoadingDialogHelper.hideOpLoading();
                ToastUtil2.showToast(getActivity(), "佩戴成功");
                finish();
            }

            @Override
            public void onError(ErrorBean errorBean) {
                LoadingDialogHelper.hideOpLoading();
                C.VipCode vipCode = C.VipCode.AVATAR_FRAME;
                if (-401 == errorBean.getCode()) {
                    ARouter.getInstance().build("/user/vip_center_activity")
                            .withInt("openPage", 2)
                            .navigation();
                    finish();
                } else if (-408 == errorBean.getCode()) {
                    ARouter.getInstance().build("/user/vip_center_activity")
                            .withInt("openPage", 3)
                            .navigation();
                    finish();
                } else if (-409 == errorBean.getCode()) {
                    ARouter.getInstance().build("/user/vip_center_activity")
                            .withInt("openPage", 3)
                            .navigation();
                    finish();
                } else {
                    ToastUtil2.showToast(getActivity(), errorBean.getMsg());
                }
            }
        });
    }

    private void initView() {
        // The user's own avatar sits under the frame; the placeholder shown while it loads is
        // chosen by gender.
        ILProxy.with(getActivity())
                .placeholder(AvatarUtil.getAvatarPlaceholder(locUserInfo.getUser().getGender()))
                .show(locUserInfo.getAvatar(), civ_header);

        // FIT_CENTER keeps the whole frame icon visible inside the view at its own aspect ratio.
        iv_avatar_frame.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ILProxy.with(getActivity())
                .show(params.getIcon(), iv_avatar_frame);

        tv_name.setText(params.getTitle());
        // Each cate branch sets the price, validity and main button label; they differ in how
        // can_use values other than 2 are handled, while can_use 2 always gives the remove label
        // and hides the VIP button.
        if ("0".equals(params.getCate())) {
            // cate 0 never offers buying: any can_use other than 2 gets the wear label.
            if (params.getCan_use() == 2) {
                btn_buy.setText("取下");
                v_space.setVisibility(View.GONE);
                btn_buy_vip.setVisibility(View.GONE);
            } else {
                btn_buy.setText("佩戴");
                v_space.setVisibility(View.GONE);
                btn_buy_vip.setVisibility(View.GONE);
            }

            iv_u.setVisibility(View.VISIBLE);
            tv_value.setText(params.getCoin() + " U币");
            tv_time.setVisibility(View.VISIBLE);
            // A time_limit of 3600 or more is shown as permanent; for example 30 shows as 30 days.
            if (params.getTime_limit() >= 3600) {
                tv_time.setText("有效期：" + "永久");
            } else {
                tv_time.setText("有效期：" + params.getTime_limit() + "天");
            }
        } else if ("1".equals(params.getCate())) {
            iv_u.setVisibility(View.VISIBLE);
            tv_value.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            tv_value.setText(params.getCoin() + " U币");
            if (params.getTime_limit() >= 3600) {
                tv_time.setText("有效期：" + "永久");
            } else {
                tv_time.setText("有效期：" + params.getTime_limit() + "天");
            }

            if (params.getCan_use() == 2) {
                btn_buy.setText("取下");
                v_space.setVisibility(View.GONE);
                btn_buy_vip.setVisibility(View.GONE);
            } else if (params.getCan_use() == 1) {
                btn_buy.setText("佩戴");
                v_space.setVisibility(View.GONE);
                btn_buy_vip.setVisibility(View.GONE);
            } else {
                btn_buy.setText("购买");
                v_space.setVisibility(View.GONE);
                btn_buy_vip.setVisibility(View.GONE);
            }
        }else if("3".equals(params.getCate())){
            iv_u.setVisibility(View.VISIBLE);
            tv_value.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            tv_value.setText(params.getCoin() + " U币");
            if (params.getTime_limit() >= 3600) {
                tv_time.setText("有效期：" + "永久");
            } else {
                tv_time.setText("有效期：" + params.getTime_limit() + "天");
            }

            if (params.getCan_use() == 2) {
                btn_buy.setText("取下");
                v_space.setVisibility(View.GONE);
                btn_buy_vip.setVisibility(View.GONE);
            } else if (params.getCan_use() == 1) {
                btn_buy.setText("佩戴");
                v_space.setVisibility(View.GONE);
                btn_buy_vip.setVisibility(View.GONE);
            } else if (UserInfoUtil.isNormalVip(getActivity())) {
                btn_buy.setText("佩戴");
                v_space.setVisibility(View.GONE);
                btn_buy_vip.setVisibility(View.GONE);
            } else {
                btn_buy.setText("购买");
                v_space.setVisibility(View.VISIBLE);
                btn_buy_vip.setVisibility(View.VISIBLE);
            }
        }else if("2".equals(params.getCate())){
            iv_u.setVisibility(View.VISIBLE);
            tv_value.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            tv_value.setText(params.getCoin() + " U币");
            if (params.getTime_limit() >= 3600) {
                tv_time.setText("有效期：" + "永久");
            } else {
                tv_time.setText("有效期：" + params.getTime_limit() + "天");
            }

            if (params.getCan_use() == 2) {
                btn_buy.setText("取下");
                v_space.setVisibility(View.GONE);
                btn_buy_vip.setVisibility(View.GONE);
            } else if (params.getCan_use() == 1) {
                btn_buy.setText("佩戴");
                v_space.setVisibility(View.GONE);
                btn_buy_vip.setVisibility(View.GONE);
            } else if (UserInfoUtil.isGoldVip(getActivity())) {
                btn_buy.setText("佩戴");
                v_space.setVisibility(View.GONE);
                btn_buy_vip.setVisibility(View.GONE);
            } else {
                btn_buy.setText("购买");
                v_space.setVisibility(View.VISIBLE);
                btn_buy_vip.setVisibility(View.VISIBLE);
            }
        }

    }
}
