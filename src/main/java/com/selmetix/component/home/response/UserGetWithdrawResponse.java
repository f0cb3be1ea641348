/*
 * Response whose items field holds one UserGetWithdrawInfo record, which stays null until setItems
 * runs.
 */
package com.selmetix.component.home.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.home.bean.UserGetWithdrawInfo;

public class UserGetWithdrawResponse extends BaseResponse {
    private UserGetWithdrawInfo items;

    public UserGetWithdrawInfo getItems() {
        return items;
    }

    public void setItems(UserGetWithdrawInfo itemsBean) {
        this.items = itemsBean;
    }


}
