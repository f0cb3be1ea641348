/*
 * Holds the user information returned by a start-up request, in addition to the base response
 * fields.
 */
package com.peltaza.response;

import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.response.BaseResponse;

public class OwnerStartResponse extends BaseResponse{

    private UserInfo items;

    public UserInfo getItems() {
        return items;
    }

    public void setItems(UserInfo items) {
        this.items = items;
    }
}
