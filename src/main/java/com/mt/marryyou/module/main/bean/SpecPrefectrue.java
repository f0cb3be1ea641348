/*
 * Serializable, getter-only holder of three strings: imgUrl, code and title.
 */
package com.mt.marryyou.module.main.bean;

import java.io.Serializable;

public class SpecPrefectrue implements Serializable {
    private String imgUrl;
    private String code;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
