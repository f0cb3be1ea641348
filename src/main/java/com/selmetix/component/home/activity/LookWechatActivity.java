/*
 * Shows a full-screen unlock dialog for one WechatApplyItem read from the "extra_key_json" extra,
 * with its avatar, getWechat() text, package price and the user's coin balance. The unlock button
 * first posts the item's package1 id to "/u/package". Only when that reply has errCode 0 does
 * change() post uid and source to "/user/wechat_apply"; that reply is toasted and the dialog then
 * closes. On the purchase, error code 1003 instead forwards the same item to the
 * "/home/dialog_unlock_wechat" route. Every close path runs through finish(), which adds the fade
 * transition.
 */
package com.selmetix.component.home.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhxu.okhttps.OkHttps;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.peltaza.base.custom.utils.GlideUtils;
import com.peltaza.lib.https.callback.RequestErrorCallback;
import com.selmetix.base.activity.BaseDialogActivity;
import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.home.R;
import com.selmetix.component.home.bean.WechatApplyItem;
import com.selmetix.component.home.bean.WechatApplyResponse;

public class LookWechatActivity extends BaseDialogActivity implements View.OnClickListener {

    private Params mParams;
    /**
     * The default "0" is overwritten in onCreate by the value from Params, so change() sends
     * whatever Params carried.
     */
    private String source = "0";
    private String uid;

    @Override
    protected DialogParams getDialogParams() {
        return new DialogParams(1f, 1f, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_home_look_wechat);
        mParams = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        // A missing or unparsable extra leaves mParams null, so the activity closes and returns
        // before any view or click handler reads it.
        if (mParams == null) {
            ActivityUtil.finish(getActivity());
            return;
        }
        WechatApplyItem wechatApplyItem = mParams.getWechatApplyItem();
        source = mParams.getSource();
        uid = mParams.getUid();
        ImageView mTargetAvatar = findViewById(R.id.mTargetAvatar);

        GlideUtils.INSTANCE.loadCircleImage(this,wechatApplyItem.getAvatar(),mTargetAvatar);
        ((TextView) findViewById(R.id.tv_wechat_name)).setText(wechatApplyItem.getWechat());
        TextView tv_first = findViewById(R.id.tv_first);
        TextView tv_original_price = findViewById(R.id.tv_original_price);

        TextView tv_immediately_lock = findViewById(R.id.tv_immediately_lock);
        // is_buy is a boxed Integer, so it is checked for null before comparing. Null or any value
        // other than 1 hides the first-purchase label and the original price. For example, is_buy
        // 1 with a market price of 30 shows the struck-through line "原价30U币/次".
        boolean isRefresh = wechatApplyItem.is_buy() != null && wechatApplyItem.is_buy() == 1;
        if (isRefresh) {
            tv_first.setVisibility(View.VISIBLE);
            tv_original_price.setVisibility(View.VISIBLE);
            tv_original_price.setText("原价" + wechatApplyItem.getPackage1().getMarketprice() + "U币/次");
            // OR-ing the strike-through flag into the current flags keeps whatever paint flags
            // were already set.
            tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv_first.setVisibility(View.GONE);
            tv_original_price.setVisibility(View.GONE);
        }
        // Both branches give the button package1's market price, so a price of 30 reads "30U币
        // 立即解锁".
        tv_immediately_lock.setText(wechatApplyItem.getPackage1().getMarketprice().toString() + "U币 立即解锁");
        ((TextView) findViewById(R.id.tv_my_u)).setText("我的U币：" + mParams.getWechatApplyItem().getCoin());
        findViewById(R.id.mCloseButton).setOnClickListener(v -> finish());
        findViewById(R.id.btn_lock).setOnClickListener(v -> {
            Integer id = mParams.wechatApplyItem.getPackage1().getId();
            OkHttps.async("/u/package")
                    .bind(this)
                    .tag("L1.L2.L3")
                    .addBodyPara("id", id)
                    .setOnResBean(EmptyResponse.class, response -> {
                        // Only a zero errCode moves on to the apply request; with any other
                        // errCode the server message is toasted and the dialog stays open.
                        if (response.getErrCode() == 0) {
                           change(uid, source);
                        } else {
                            ToastUtil2.showToast(response.getErrMsg());
                        }
                    }).setOnException(new RequestErrorCallback() {
                @Override
                protected void onError(int code, String msg) {
                    // Only code 1003 gets handling here; it opens the unlock dialog route with the
                    // same item wrapped under "wechatApplyItem". Other codes toast the message.
                    if (code == 1003) {
                        ToastUtil2.showToast("U币不足，请充值");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("wechatApplyItem", mParams.getWechatApplyItem());
                        ARouter.getInstance().build("/home/dialog_unlock_wechat")
                                .withString("extra_key_json", jsonObject.toJSONString())
                                .navigation();
                    } else {
                        ToastUtil2.showToast(msg);
                    }
                }
            }).post();
        });
    }

    /**
     * This is the second step of the unlock, reached only after the package purchase succeeds.
     * Both errCode branches toast errMsg and then finish, while a request error only toasts and
     * leaves the dialog open.
     */
    public void change(String uid, String source) {
        OkHttps.async("/user/wechat_apply")
                .bind(this)
                .addBodyPara("uid", uid)
                .addBodyPara("source", source)
                .setOnResBean(WechatApplyResponse.class, response -> {
                    if (response.getErrCode() == 0) {

                        ToastUtil2.showToast(response.getErrMsg());
                    } else {
                        ToastUtil2.showToast(response.getErrMsg());
                    }
                    finish();
                }).setOnException(new RequestErrorCallback() {
                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil2.showToast(msg);
                    }
                })
                .post();
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish(), so it gets the same fade as the close button.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Calling overridePendingTransition right after super.finish() swaps the default exit
        // animation for the fade on every close path.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * This is the shape of the "extra_key_json" payload: uid, source and wechatApplyItem. The 1003
     * handler reuses the wechatApplyItem key when forwarding to the unlock route.
     */
    public static class Params {

        private String uid;
        private String source;
        private WechatApplyItem wechatApplyItem;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public WechatApplyItem getWechatApplyItem() {
            return wechatApplyItem;
        }

        public void setWechatApplyItem(WechatApplyItem wechatApplyItem) {
            this.wechatApplyItem = wechatApplyItem;
        }
    }

}
