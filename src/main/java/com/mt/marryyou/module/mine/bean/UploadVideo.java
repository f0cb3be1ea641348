/*
 * Holds one read-only URL string for a video.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class UploadVideo implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
