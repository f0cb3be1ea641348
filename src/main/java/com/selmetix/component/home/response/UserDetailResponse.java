/*
 * Response whose items field holds one UserInfo record, null until setItems runs.
 */
package com.selmetix.component.home.response;

import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.response.BaseResponse;

public class UserDetailResponse extends BaseResponse {

    private UserInfo items;

    public UserInfo getItems() {
        return items;
    }

    public void setItems(UserInfo itemsBean) {
        this.items = itemsBean;
    }
}
