/*
 * Paged request with an int msg_id starting at 0; the field sits below its accessors, which
 * changes nothing.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:获取动态信息
 */
public class DynamicsTopicMsgRequest extends PageRequest {

    public int getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }

    private int msg_id=0;
}
