package com.selmetix.base.request;

/**
 * Asks for the chat relation with uid; find 1 looks the chat up.
 */
public class ChatRecordRequest extends BaseRequest {
    private String uid;
    private int find;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getFind() {
        return find;
    }

    public void setFind(int find) {
        this.find = find;
    }
}
