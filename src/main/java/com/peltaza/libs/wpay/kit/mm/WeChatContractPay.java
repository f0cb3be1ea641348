/*
 * Opens a contract page inside WeChat by sending an open-business-webview request whose query
 * carries the id taken from the map under KEY_PRE_ID. The API handle is created once in the
 * constructor from WeChatPay.APP_ID, so that field must be set before construction.
 */
package com.peltaza.libs.wpay.kit.mm;

import android.content.Context;

import com.peltaza.libs.wpay.api.ContractCallback;
import com.peltaza.libs.wpay.api.IContractPay;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class WeChatContractPay implements IContractPay {

    private IWXAPI api;

    public static final String KEY_PRE_ID = "key_pre_id";

    public WeChatContractPay(Context context) {
        api = WXAPIFactory.createWXAPI(context, WeChatPay.APP_ID);
    }

    @Override
    public void requestContract(Map<String, String> kv, ContractCallback callback) {

    }

    @Override
    public void openContractPage(Map<String, String> kv) {
        // A missing key yields null, which HashMap accepts, so the request is still sent with a
        // null id.
        String preId = kv.get(KEY_PRE_ID);
        WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
        req.businessType = 12;
        HashMap<String, String> queryInfo = new HashMap<>();
        queryInfo.put("pre_entrustweb_id", preId);
        req.queryInfo = queryInfo;
        // The boolean from sendReq is discarded, so the caller is never told whether the request
        // was dispatched.
        api.sendReq(req);
    }
}
