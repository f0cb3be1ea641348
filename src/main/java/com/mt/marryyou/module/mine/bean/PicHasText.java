package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class PicHasText implements Serializable {
    private String size;
    private String pic;
    private String text;
    private String color;

    public void setSize(String size) {
        this.size = size;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
