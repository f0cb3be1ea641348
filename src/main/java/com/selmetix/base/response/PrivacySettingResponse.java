package com.selmetix.base.response;

/**
 * The answer to agreeing to (or refusing) the privacy terms. agree is set on the client: the choice that was sent.
 */
public class PrivacySettingResponse extends BaseResponse {
    private boolean agree;

    public boolean isAgree() {
        return agree;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }
}
