/*
 * Serializable holder of an Img and four strings, where only img has a setter. ID and id are
 * separate fields because Java names are case-sensitive, so getID and getId may return different
 * values.
 */
package com.mt.marryyou.module.main.bean;

import com.mt.marryyou.module.register.bean.Img;

import java.io.Serializable;

public class Photo implements Serializable {
    private Img img;
    private String ID;
    private String text;
    private String size;
    private String id;

    public Img getImg() {
        return img;
    }

    public void setImg(Img img) {
        this.img = img;
    }

    public String getID() {
        return ID;
    }

    public String getText() {
        return text;
    }

    public String getSize() {
        return size;
    }

    public String getId() {
        return id;
    }
}
