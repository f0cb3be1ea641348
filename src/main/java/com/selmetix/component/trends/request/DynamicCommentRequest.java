/*
 * Extends the paged request base with a single int d_id, which stays 0 until setD_id is called.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:获取动态评论
 */
public class DynamicCommentRequest extends PageRequest {


    private int d_id;

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }
}
