package com.mt.marryyou.app.pay;

import android.content.Context;

import com.mt.marryyou.common.dialog.PricePaymentDialog;

import java.util.Map;

/**
 * A payment channel: creates the order on the server, then pays it with the channel's data T.
 */
public interface IPay<T> {
    void onPay(Map<String, String> paramsMap, PricePaymentDialog.OnGetChargeListener listener);

    void startPay(Context context, T params, PayResultListener payResultListener);
}
