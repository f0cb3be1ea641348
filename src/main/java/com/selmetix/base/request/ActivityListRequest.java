package com.selmetix.base.request;

/**
 * Asks for the activities shown at one position.
 */
public class ActivityListRequest extends BaseRequest {
    private int postion;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
