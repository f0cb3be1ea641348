/*
 * Read-only holder of three strings for a video upload: the upload auth, the upload address and
 * the video id, with no setters.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class AliAuthBean implements Serializable {
    private String uploadAuth;
    private String uploadAddress;
    private String videoId;

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getVideoId() {
        return videoId;
    }
}
