package com.tencent.qcloud.suixinbo.bean;

import java.io.Serializable;

public class Playback implements Serializable {
    private String duration;
    private String url;

    public String getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }
}
