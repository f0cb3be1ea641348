/*
 * Receives WeChat pay callbacks and republishes each pay result on the default EventBus as a
 * PayResultEvent. It then finishes for any response type.
 */
package com.peltaza.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.peltaza.libs.wpay.api.event.PayResultEvent;
import com.peltaza.libs.wpay.kit.R;
import com.peltaza.libs.wpay.kit.mm.WeChatPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The pay_result layout is shown while the callback is handled.
		setContentView(R.layout.pay_result);
		// Uses WeChatPay.APP_ID, not the Keys lookup used by the share entry activity.
		api = WXAPIFactory.createWXAPI(this, WeChatPay.APP_ID);
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	/**
	 * 微信支付结果在这里面
	 */
	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			PayResultEvent.PayResult payResult;
			if (resp.errCode == 0) {
				payResult = new PayResultEvent.PayResult(true);
			} else {
				// Any non-zero code, such as -1, is a failure carrying that code and an empty
				// message.
				payResult = new PayResultEvent.PayResult(false, resp.errCode, "");
			}
			EventBus.getDefault().post(new PayResultEvent(payResult));
		}
		// Non-pay responses post nothing but still close the activity.
		finish();
	}
}
