/*
 * Connects app-level Charge and listener types to the HMS agent. startPay converts a Charge into a
 * PayReq, starts the payment and reports through OnPayListener. signIn starts account sign-in and
 * maps the result into a VendorUser for OnLoginListener. A payment counts as successful only when
 * the return code is 0, result info is present, and its signature verifies against the embedded
 * public key.
 */
package com.selmetix.hw.util;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.hwid.handler.SignInHandler;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.hwid.SignInHuaweiId;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.selmetix.hw.bean.Charge;
import com.selmetix.hw.bean.ErrorInfo;
import com.selmetix.hw.bean.VendorUser;
import com.selmetix.hw.listener.OnLoginListener;
import com.selmetix.hw.listener.OnPayListener;

public class HwPayUtil {

    /**
     * Public key passed to PaySignUtil.checkSign to verify the signature on a payment result.
     */
    private static String PUB_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnIflP9EGIAdlcsLIcSjYTSye+B/eWbWhBMr8G805aaQKwWNKHcR115YyrDVj4beLIUPO8bVMqyWCYKtrbi6rytWa0V8JY+3Mb401gNTEYbnH/ym65ibTngq/m74X8mlEy0glESCExfErYRgbHRW63wEZX3WqKPtMKGRzl9MlUmuoLtt+B0wO2rqTyyesoltLEORp1cMC6hVNGLebM6iNM4YKwFITiathIiLiMFO5pn6t7kl1NYaoFEhJOVzWBXndjzKMeLqkzfj8OXLh2grwRz/oW4WQ3pHP8SscmRJoabOn3B6vSugWboBPRMiyuJwOuQVqhabk2zdkpNgo9ei7lQIDAQAB";

    /**
     * Copies Charge fields one to one into a PayReq. sdkChannel is parsed with Integer.parseInt,
     * so a null or non-numeric value throws before any payment starts.
     */
    private static PayReq transformFromCharge(Charge charge) {
        PayReq payReq = new PayReq();
        payReq.amount = charge.getAmount();
        payReq.productName = charge.getProductName();
        payReq.productDesc = charge.getProductDesc();
        payReq.applicationID = charge.getApplicationID();
        payReq.requestId = charge.getRequestId();
        payReq.merchantId = charge.getMerchantId();
        payReq.serviceCatalog = charge.getServiceCatalog();
        payReq.merchantName = charge.getMerchantName();
        payReq.sdkChannel = Integer.parseInt(charge.getSdkChannel());
        payReq.url = charge.getUrl();
        payReq.currency = charge.getCurrency();
        payReq.country = charge.getCountry();
        payReq.urlVer = charge.getUrlVer();
        payReq.sign = charge.getSign();
        return payReq;
    }

    /**
     * On success the listener receives the same Charge that was passed in here, not data taken
     * from the payment result.
     */
    public static void startPay(final Charge charge, final OnPayListener listener) {
        PayReq payReq = transformFromCharge(charge);
        HMSAgent.Pay.pay(payReq, new PayHandler() {
            @Override
            public void onResult(int retCode, PayResultInfo payInfo) {
                // 签名校验参见文档
                if (retCode == 0 && payInfo != null) {
                    // A return code of 0 with a signature that fails to verify is still reported
                    // as an error, with retCode 0 and an empty message.
                    if (PaySignUtil.checkSign(payInfo, PUB_KEY)) {
                        listener.onPaySuccess(charge);
                    } else {
                        listener.onPayError(retCode, "");
                    }
                } else if (retCode == -1005
                        || retCode == 30002
                        || retCode == 30005) {
                    // Each error call passes retCode unchanged with an empty message, so the code
                    // is the only detail callers receive.
                    listener.onPayError(retCode, "");
                } else {
                    // A return code of 0 with a null result also ends up here, so listeners cannot
                    // assume that error codes are nonzero.
                    listener.onPayError(retCode, "");
                }

            }
        });
    }

    /**
     * isChangeAccount is passed straight to the agent. On code 0 with a result, the open id,
     * display name and photo URL fill the VendorUser; otherwise only the code is placed in
     * ErrorInfo.
     */
    public static void signIn(boolean isChangeAccount, final OnLoginListener onLoginListener) {
        HMSAgent.Hwid.signIn(isChangeAccount, new SignInHandler() {
            @Override
            public void onResult(int rtnCode, SignInHuaweiId signInResult) {
                if (rtnCode == 0 && signInResult != null) {
                    VendorUser vendorUser = new VendorUser();
                    vendorUser.setOpen_id(signInResult.getOpenId());
                    vendorUser.setNick_name(signInResult.getDisplayName());
                    vendorUser.setAvatar_pic(signInResult.getPhotoUrl());
                    onLoginListener.onLoginSuccess(vendorUser);
                } else {
                    ErrorInfo info = new ErrorInfo();
                    info.setErr(rtnCode);
                    onLoginListener.onLoginError(info);
                }
            }
        });
    }

}
