/*
 * Request carrying a withdraw_type code, which is 0 unless set before sending.
 */
package com.selmetix.component.home.request;

import com.selmetix.base.request.BaseRequest;

public class UserDefineWithdrawRequest extends BaseRequest {

    private int withdraw_type;

    public int getWithdraw_type() {
        return withdraw_type;
    }

    public void setWithdraw_type(int withdraw_type) {
        this.withdraw_type = withdraw_type;
    }
}
