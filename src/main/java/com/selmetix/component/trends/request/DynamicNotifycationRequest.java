/*
 * Paged request adding one int msg_id, which is 0 in a new instance until setMsg_id replaces it.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

public class DynamicNotifycationRequest extends PageRequest {

    /**
     * 用于翻页游标
     */
    private int msg_id;

    public int getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }
}
