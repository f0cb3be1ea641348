/*
 * Holds one mutable field, the string uid of the user to greet, which is set before sending.
 */
package com.selmetix.component.home.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Says hello to one user.
 */
public class SayHelloIndexRequest extends BaseRequest {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
