package com.selmetix.base.request;

/**
 * Agrees (1) or refuses (2) the privacy terms.
 */
public class PrivacySettingRequest extends BaseRequest {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
