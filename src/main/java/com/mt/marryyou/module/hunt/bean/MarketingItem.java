/*
 * Serializable holder of an image URL and a title, both read-only.
 */
package com.mt.marryyou.module.hunt.bean;

import java.io.Serializable;

public class MarketingItem implements Serializable {
    private String image_url;
    private String title;

    public String getImage_url() {
        return image_url;
    }

    public String getTitle() {
        return title;
    }
}
