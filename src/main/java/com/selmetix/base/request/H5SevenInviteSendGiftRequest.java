/*
 * Request whose only field, to_uid, is an int here, unlike the string to_uid in several sibling
 * requests.
 */
package com.selmetix.base.request;

public class H5SevenInviteSendGiftRequest extends BaseRequest {
    private int to_uid;

    public int getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }
}
