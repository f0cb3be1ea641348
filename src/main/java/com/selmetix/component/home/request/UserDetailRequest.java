/*
 * Request for a user's details, keyed by a string uid, with an optional from_room value and
 * channel name.
 */
package com.selmetix.component.home.request;

import com.selmetix.base.request.BaseRequest;

public class UserDetailRequest extends BaseRequest {

    private String uid;
    /**
     * Starts at 0, so a request never given a room origin still reads 0.
     */
    private int from_room = 0;
    private String channel_name;

    /**
     * Leaves uid and channel_name null until their setters are called.
     */
    public UserDetailRequest() {

    }

    public UserDetailRequest(String uid) {
        this.uid = uid;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getFrom_room() {
        return from_room;
    }

    public void setFrom_room(int from_room) {
        this.from_room = from_room;
    }
}
