/*
 * A serializable image entry with url, image_url and color; only url has a setter, so the class
 * cannot change the other two.
 */
package com.mt.marryyou.module.register.bean;

import java.io.Serializable;

public class Img implements Serializable {
    private String url;
    private String image_url;
    private String color;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getColor() {
        return color;
    }
}
