/*
 * Request carrying the integer is_change flag, which is 0 unless set.
 */
package com.selmetix.component.home.request;

import com.selmetix.base.request.BaseRequest;

public class UserGetUserTopRequest extends BaseRequest {

    private int is_change;

    public int getIs_change() {
        return is_change;
    }

    public void setIs_change(int is_change) {
        this.is_change = is_change;
    }
}
