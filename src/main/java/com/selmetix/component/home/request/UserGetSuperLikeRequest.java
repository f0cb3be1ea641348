/*
 * Request naming a target user by the string to_uid, null until set.
 */
package com.selmetix.component.home.request;

import com.selmetix.base.request.BaseRequest;

public class UserGetSuperLikeRequest extends BaseRequest {

    private String to_uid;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}
