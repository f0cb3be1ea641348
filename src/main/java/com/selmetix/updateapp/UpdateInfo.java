/*
 * No setters exist, so the four fields are filled only by deserialization; otherwise they stay
 * null, and force stays false.
 */
package com.selmetix.updateapp;

import java.io.Serializable;

/**
 * A newer app version offered by the update server.
 */
public class UpdateInfo implements Serializable {
    private String version;
    private String url;
    private String desc;
    private boolean force;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isForce() {
        return force;
    }
}
