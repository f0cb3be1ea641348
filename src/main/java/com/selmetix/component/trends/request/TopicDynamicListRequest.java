/*
 * Asks for one page of the trends under one topic, named by t_id; the paging comes from
 * PageRequest.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:话题下的动态列表
 */
public class TopicDynamicListRequest extends PageRequest {
    private int t_id;

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }
}
