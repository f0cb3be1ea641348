/*
 * Request with a string uuid, a string last_time and an int action; last_time is kept as text and
 * is not parsed here.
 */
package com.selmetix.base.request;

import com.selmetix.base.annotation.FormProperty;

public class GetAppDialogRequest extends BaseRequest {

    /**
     * The annotation gives this field the name app_uid, so anything that reads FormProperty sees
     * app_uid instead of the Java name uuid.
     */
    @FormProperty("app_uid")
    private String uuid;
    private String last_time;
    /**
     * Stays 0 when setAction is never called.
     */
    private int action;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
