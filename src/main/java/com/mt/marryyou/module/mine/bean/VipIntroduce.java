/*
 * One VIP feature entry with a link, a title and an icon, all read-only. VipService holds two
 * lists of these.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class VipIntroduce implements Serializable {
    private String url;
    private String title;
    private String icon;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
