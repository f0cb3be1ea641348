/*
 * Group user search response that holds its results in one unpaged List of BaseUser in items.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

public class GroupSearchUserResponse extends BaseResponse {
    private List<BaseUser> items;

    public List<BaseUser> getItems() {
        return items;
    }

    public void setItems(List<BaseUser> items) {
        this.items = items;
    }
}
