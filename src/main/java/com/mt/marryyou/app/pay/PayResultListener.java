/*
 * Callback for a payment's outcome: success, or failure with a code and message.
 */
package com.mt.marryyou.app.pay;

public interface PayResultListener {
    void onSuccess();
    void onFailed(int errCode, String errMsg);
}
