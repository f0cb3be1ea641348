/*
 * One picture on the photo wall: an id, the image, a cover status and caption text, all settable.
 * coverStatus is a string, so any check on it needs a string comparison.
 */
package com.mt.marryyou.module.mine.bean;

import com.mt.marryyou.module.register.bean.Img;

import java.io.Serializable;

public class ImageWall implements Serializable {
    private String id;
    private Img img;
    private String coverStatus;
    private String text;

    public String getId() {
        return id;
    }

    public Img getImg() {
        return img;
    }

    public void setImg(Img img) {
        this.img = img;
    }

    public String getCoverStatus() {
        return coverStatus;
    }

    public void setCoverStatus(String coverStatus) {
        this.coverStatus = coverStatus;
    }

    public String getText() {
        return text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }
}
