/*
 * Sends one comment id, cid, to step on that comment; cid is 0 until it is set.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:评论踩
 */
public class DynamicsCommentStepRequest extends BaseRequest {
    private int cid;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }
}
