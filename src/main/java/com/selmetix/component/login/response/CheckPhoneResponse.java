/*
 * Response body that adds one LoginShowUser, held in items, to the fields inherited from
 * BaseResponse.
 */
package com.selmetix.component.login.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.login.bean.LoginShowUser;

public class CheckPhoneResponse extends BaseResponse{

    private LoginShowUser items;

    public LoginShowUser getItems() {
        return items;
    }

    public void setItems(LoginShowUser items) {
        this.items = items;
    }
}
