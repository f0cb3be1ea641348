/*
 * Carries a new comment on a trend: the trend id, the text, an anonymity flag and two optional
 * ids. Callers that read getC_id or getPk_type into an int must check for null first, or the
 * unboxing throws.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:评论请求. c_id names the comment replied to; pk_type the PK side of the comment.
 */
public class DynamicsCommentRequest extends BaseRequest {
    private int d_id;
    /**
     * Boxed, so it stays null when no comment is being replied to.
     */
    private Integer c_id;
    private String content;
    private boolean anonymous;
    /**
     * Boxed as well: null when no PK side is set.
     */
    private Integer pk_type;

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }

    public Integer getC_id() {
        return c_id;
    }

    public void setC_id(Integer c_id) {
        this.c_id = c_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public Integer getPk_type() {
        return pk_type;
    }

    public void setPk_type(Integer pk_type) {
        this.pk_type = pk_type;
    }
}
