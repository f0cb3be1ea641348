package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 好友申请列表请求: cate 2 lists the requests sent to me.
 */
public class ApplyTobeFriendRequest extends BaseRequest {

    private int cate;

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }
}
