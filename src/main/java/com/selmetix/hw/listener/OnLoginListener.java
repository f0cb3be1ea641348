package com.selmetix.hw.listener;

import com.selmetix.hw.bean.ErrorInfo;
import com.selmetix.hw.bean.VendorUser;

public interface OnLoginListener {

    void onLoginSuccess(VendorUser vendorUser);

    /**
     * HwPayUtil fills ErrorInfo with the SDK return code only.
     */
    void onLoginError(ErrorInfo errorInfo);

}
