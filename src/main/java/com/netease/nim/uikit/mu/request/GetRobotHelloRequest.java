package com.netease.nim.uikit.mu.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Asks whether the robot greets in the chat with uid.
 */
public class GetRobotHelloRequest extends BaseRequest {

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
