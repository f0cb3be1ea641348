/*
 * Carries a greeting as three string fields with plain accessors. is_close is a String, not a
 * boolean, and its accessors keep the underscore in their names (getIs_close, setIs_close), so
 * code that matches on the field must use that exact spelling.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Greets uid with content; is_close turns the automatic greeting off.
 */
public class SendHiRequest extends BaseRequest {

    private String uid;
    private String content;
    private String is_close;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIs_close() {
        return is_close;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }
}
