/*
 * Request carrying a string to_uid, null until set; its shape matches SendIceMessageRequest field
 * for field.
 */
package com.selmetix.base.request;

public class IceMessageRequest extends BaseRequest {

    private String to_uid;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}
