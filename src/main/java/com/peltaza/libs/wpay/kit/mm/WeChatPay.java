/*
 * Builds a WeChat PayReq from a JSON order string and sends it through an API handle created and
 * registered with the static APP_ID on every pay call. Every field except extData comes from a
 * named JSON key. Malformed JSON or any missing key throws inside the try, so the catch prints the
 * trace and nothing is sent.
 */
package com.peltaza.libs.wpay.kit.mm;

import android.app.Activity;

import com.peltaza.libs.wpay.api.IPay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public class WeChatPay implements IPay {

    /**
     * Static and mutable; both pay() and the WeChatContractPay constructor read it at call time,
     * so set it before either runs.
     */
    public static String APP_ID = "";

    private IWXAPI api;

    @Override
    public void pay(Activity activity, String orderInfo) {

        try {
            JSONObject data = new JSONObject(orderInfo);
            api = WXAPIFactory.createWXAPI(activity, APP_ID);
            api.registerApp(APP_ID);
            PayReq request = new PayReq();
            request.appId = data.getString("app_id");
            request.partnerId = data.getString("partner_id");
            request.prepayId = data.getString("prepay_id");
            request.nonceStr = data.getString("nonce_str");
            request.timeStamp = data.getString("timestamp");
            request.packageValue = data.getString("package");
            request.sign = data.getString("sign");
            request.extData = "app data";
            request.signType = data.getString("sign_type");
            // sendReq reports only whether the request was dispatched, and that result is printed,
            // not returned.
            boolean isSend = api.sendReq(request);
            System.out.println("WeChatPay sendReq:" + isSend);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
