/*
 * Holds one to_uid string, set and read back unchanged with no check.
 */
package com.mt.marryyou.module.love.request;

public class PowerViewRequest {
    private String to_uid;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}
