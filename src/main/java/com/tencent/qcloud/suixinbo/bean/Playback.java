/*
 * Serializable pair of a playback url and its duration, both readable and settable.
 */
package com.tencent.qcloud.suixinbo.bean;

import java.io.Serializable;

public class Playback implements Serializable {
    /**
     * Held as a long; this class fixes no unit for it.
     */
    private long duration;
    private String url;

    public long getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
