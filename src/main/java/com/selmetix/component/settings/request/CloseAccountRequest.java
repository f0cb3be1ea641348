package com.selmetix.component.settings.request;

import com.selmetix.base.request.BaseRequest;

/**
 * The reason for closing the profile, sent as the form field "content".
 */
public class CloseAccountRequest extends BaseRequest {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
