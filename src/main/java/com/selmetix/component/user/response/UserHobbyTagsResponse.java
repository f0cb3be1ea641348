/*
 * Response returned by UserHobbyTagsUsecase, holding the list of UserInfo.HobbyTags entries under
 * items; the list is null until set.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

public class UserHobbyTagsResponse extends BaseResponse {
    private List<UserInfo.HobbyTags> items;

    public List<UserInfo.HobbyTags> getItems() {
        return items;
    }

    public void setItems(List<UserInfo.HobbyTags> items) {
        this.items = items;
    }
}
