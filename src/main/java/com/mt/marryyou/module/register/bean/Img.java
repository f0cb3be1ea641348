package com.mt.marryyou.module.register.bean;

import java.io.Serializable;

public class Img implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
