package com.selmetix.component.settings.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Personalised recommendations: status 0 turns them on, 1 turns them off.
 */
public class CloseSeldomRequest extends BaseRequest {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
