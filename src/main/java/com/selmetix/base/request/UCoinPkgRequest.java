package com.selmetix.base.request;

/**
 * Asks for the U-coin packages of one kind.
 */
public class UCoinPkgRequest extends BaseRequest {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
