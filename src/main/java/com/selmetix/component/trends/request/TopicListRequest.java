/*
 * Asks for one page of topics in category cate, an int that is 0 until it is set.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:话题列表
 */
public class TopicListRequest extends PageRequest {
    private int cate;

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }
}
