/*
 * Carries the message content and the recipient's to_uid, which is held as a string; both stay
 * null until set.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 互相喜欢-发消息 Request
 */
public class SendLikeMsgRequest extends BaseRequest {
    private String to_uid;
    private String content;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
