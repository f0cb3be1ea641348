/*
 * Request holding a string uid and an int no_count.
 */
package com.selmetix.base.request;

public class ChatCheckerRequest extends BaseRequest{

    private String uid;

    /**
     * Starts at 0, so a request built without calling setNo_count carries zero.
     */
    private int no_count = 0;

    public int getNo_count() {
        return no_count;
    }

    public void setNo_count(int no_count) {
        this.no_count = no_count;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
