/*
 * Carries one break-ice question title to save; it stays null until setTitle runs, with no checks.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 保存破冰问题 Request
 */
public class UserBreakIceSaveRequest extends BaseRequest {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
