/*
 * Response whose items field holds a UserGetWithdrawInfo, the same payload type that
 * UserGetWithdrawResponse carries.
 */
package com.selmetix.component.home.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.home.bean.UserGetWithdrawInfo;

public class UserGetSuperLikeResponse extends BaseResponse {
    private UserGetWithdrawInfo items;

    public UserGetWithdrawInfo getItems() {
        return items;
    }

    public void setItems(UserGetWithdrawInfo itemsBean) {
        this.items = itemsBean;
    }
}
