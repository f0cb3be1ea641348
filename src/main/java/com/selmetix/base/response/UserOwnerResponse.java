/*
 * Reply whose items payload is one UserInfo object, null until set or parsed.
 */
package com.selmetix.base.response;

import com.selmetix.base.bean.UserInfo;

public class UserOwnerResponse extends BaseResponse {

    private UserInfo items;

    public UserInfo getItems() {
        return items;
    }

    public void setItems(UserInfo items) {
        this.items = items;
    }
}
