/*
 * Wraps a server charge request and a payment SDK call behind IPay for Charge objects. onPay asks
 * the server for a charge through ChargeApi and reports the outcome to a PricePaymentDialog
 * listener. The caller then passes the Charge to startPay, which hands it to HwPayUtil and relays
 * its outcome to a PayResultListener. No state is kept between the two calls.
 */
package com.mt.marryyou.app.pay;

import android.content.Context;

import com.peltaza.R;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.ChargeApi;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.selmetix.hw.bean.Charge;
import com.selmetix.hw.listener.OnPayListener;
import com.selmetix.hw.util.HwPayUtil;

import java.util.Map;

public class HuaweiPay implements IPay<Charge> {
    @Override
    public void onPay(Map<String, String> paramsMap, final PricePaymentDialog.OnGetChargeListener listener) {
        ChargeApi.getInstance().getCharge(paramsMap, new MYApi.OnLoadListener<ChargeResponse>() {
            @Override
            public void onSuccess(ChargeResponse response) {
                try {
                    // An errCode of 0 is the only success case, and any other code forwards the
                    // server's errMsg. Any exception here is only printed, so the listener then
                    // gets no callback at all. That includes an exception thrown by the listener
                    // or one caused by a null response.
                    if (response.getErrCode() == 0) {
                        listener.onGetChargeSuccess(response);
                    } else {
                        listener.onGetChargeError(response.getErrMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                try {
                    // The exception itself is not passed on; the listener always receives the
                    // localized network_error string instead.
                    listener.onGetChargeError(MYApplication.getInstance().getString(R.string.network_error));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public void startPay(Context context, Charge params, final PayResultListener payResultListener) {
        // The SDK results map one to one: success drops the returned Charge, and an error keeps
        // the SDK's code and message.
        HwPayUtil.startPay(params, new OnPayListener() {
            @Override
            public void onPaySuccess(Charge charge) {
                payResultListener.onSuccess();
            }

            @Override
            public void onPayError(int errorCode, String msg) {
                payResultListener.onFailed(errorCode, msg);
            }
        });

    }
}
