package com.selmetix.base.request;

/**
 * Asks for the packages of one kind (type).
 */
public class GetVipPackageRequest extends BaseRequest {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
