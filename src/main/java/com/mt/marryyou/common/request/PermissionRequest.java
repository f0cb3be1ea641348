/*
 * Parameters of a permission check: the kind of power asked for, the target user id and the token.
 * The token has a setter here but no getter.
 */
package com.mt.marryyou.common.request;

public class PermissionRequest {
    private String powerType;
    private String toUid;
    private String token;

    public String getPowerType() {
        return powerType;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }
}
