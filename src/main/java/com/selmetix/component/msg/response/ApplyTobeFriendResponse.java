/*
 * Response to a greeting that makes users friends, with its items reusing MyFriendsResponse.User
 * entries.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

import java.util.List;

/**
 * 打招呼成为好友
 */
public class ApplyTobeFriendResponse extends BaseResponse {
    /**
     * Stays null until setItems is called, so check it before iterating.
     */
    private List<MyFriendsResponse.User> items;

    public List<MyFriendsResponse.User> getItems() {
        return items;
    }

    public void setItems(List<MyFriendsResponse.User> items) {
        this.items = items;
    }
}
