package com.mt.marryyou.common.bean;

import java.io.Serializable;

public class Education implements Serializable {
    private Img img;

    public Img getImg() {
        return img;
    }
}
