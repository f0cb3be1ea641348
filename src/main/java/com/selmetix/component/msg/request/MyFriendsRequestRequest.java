package com.selmetix.component.msg.request;

import com.selmetix.base.request.PageRequest;

/**
 * One page of friend requests; cate 1 lists the ones I sent.
 */
public class MyFriendsRequestRequest extends PageRequest {

    private int cate;

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }
}
