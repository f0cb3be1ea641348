/*
 * Serializable data of one banner: a link, a title, share fields and an image. It has getters
 * only, so the values come from whatever fills the fields.
 */
package com.mt.marryyou.module.club.bean;

import com.mt.marryyou.module.register.bean.Img;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String url;
    private String title;
    private int codeShare;
    private String content;
    private String shareImageUrl;
    private String shareUrl;
    private Img image;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getCodeShare() {
        return codeShare;
    }

    public String getContent() {
        return content;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Img getImage() {
        return image;
    }

}
