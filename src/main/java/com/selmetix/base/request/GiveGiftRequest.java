/*
 * Request describing one gift send: which gift, to which user, how many, and an int is_unlock_chat
 * value.
 */
package com.selmetix.base.request;

public class GiveGiftRequest extends BaseRequest {

    private String gift_id;
    private String to_uid;
    /**
     * Starts at 1, so a request that never calls setGift_count still asks for a single gift rather
     * than zero.
     */
    private int gift_count=1;
    /**
     * Stays 0 when unset; the class does not restrict it to 0 or 1.
     */
    private int is_unlock_chat;

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public int getGift_count() {
        return gift_count;
    }

    public void setGift_count(int gift_count) {
        this.gift_count = gift_count;
    }

    public int getIs_unlock_chat() {
        return is_unlock_chat;
    }

    public void setIs_unlock_chat(int is_unlock_chat) {
        this.is_unlock_chat = is_unlock_chat;
    }
}
