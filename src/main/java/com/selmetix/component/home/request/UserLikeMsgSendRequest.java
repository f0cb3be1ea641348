/*
 * Request naming the receiving user by an integer to_uid, 0 until set.
 */
package com.selmetix.component.home.request;

import com.selmetix.base.request.BaseRequest;

public class UserLikeMsgSendRequest extends BaseRequest {

    private int to_uid;

    public int getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }
}
