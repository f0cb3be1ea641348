/*
 * Holds an authentication record whose time and description have no setters, so they come only
 * from however the object is built outside this class; the status can also be changed in code.
 */
package com.mt.marryyou.common.bean;

import java.io.Serializable;

public class Auth implements Serializable {
    private String authTime;
    private int authStatus;
    private String authDesc;

    public String getAuthTime() {
        return authTime;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public String getAuthDesc() {
        return authDesc;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }
}
