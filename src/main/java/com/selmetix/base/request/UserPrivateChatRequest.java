/*
 * Request combining an int to_uid, an int d_id and a string reply; the ints stay 0 and reply stays
 * null unless set.
 */
package com.selmetix.base.request;

public class UserPrivateChatRequest extends BaseRequest {
    private int to_uid;

    private int d_id;

    /**
     * Passed through as set; no length or emptiness check is made here.
     */
    private String reply;

    public int getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
