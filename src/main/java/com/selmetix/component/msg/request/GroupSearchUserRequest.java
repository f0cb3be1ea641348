/*
 * Pairs the group id tid with a keywords string; both are plain settable fields.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Searches the members of group tid by keywords.
 */
public class GroupSearchUserRequest extends BaseRequest {

    private String tid;
    /**
     * Nothing here trims keywords or checks it for empty; it stays exactly as set, or null if
     * never set.
     */
    private String keywords;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
