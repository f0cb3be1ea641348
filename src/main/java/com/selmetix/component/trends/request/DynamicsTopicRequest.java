/*
 * Asks for the details of one topic, named by t_id, which is 0 until it is set.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:话题详情
 */
public class DynamicsTopicRequest extends BaseRequest {
    private int t_id;

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }
}
