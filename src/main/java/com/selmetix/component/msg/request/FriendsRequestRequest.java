package com.selmetix.component.msg.request;

import com.selmetix.base.request.PageRequest;

/**
 * One page of friend requests; cate 2 lists the ones sent to me.
 */
public class FriendsRequestRequest extends PageRequest {

    private int cate;

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }
}
