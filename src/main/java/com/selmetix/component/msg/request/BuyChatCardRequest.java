/*
 * Request that adds one string user id, to_uid, to the fields inherited from BaseRequest.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 购买填鸭卡请求
 */
public class BuyChatCardRequest extends BaseRequest {
    private String to_uid;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}
