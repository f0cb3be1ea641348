package com.selmetix.hw.listener;

import com.selmetix.hw.bean.Charge;

public interface OnPayListener {

    void onPaySuccess(Charge charge);

    /**
     * HwPayUtil always passes an empty message, and retCode may be 0 when the signature check
     * fails.
     */
    void onPayError(int retCode, String errMsg);

}
