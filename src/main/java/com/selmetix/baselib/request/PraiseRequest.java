package com.selmetix.baselib.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Asks to praise (support) an item on behalf of the user with this token; subclasses add what is
 * praised.
 */
public class PraiseRequest extends BaseRequest {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
