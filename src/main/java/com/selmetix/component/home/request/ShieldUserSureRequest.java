/*
 * Immutable request holding a numeric uid and a string id, both fixed at construction with no
 * setters.
 */
package com.selmetix.component.home.request;

import com.selmetix.base.request.BaseRequest;

public class ShieldUserSureRequest extends BaseRequest {

    private int uid;
    private String id;

    public ShieldUserSureRequest(int uid, String id) {
        this.uid = uid;
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }
}
