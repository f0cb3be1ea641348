/*
 * Carries three miniapp_share strings (a title, a description and a cover URL value), each stored
 * as given with no checks; setters accept null, and each getter returns whatever was last set, or
 * null before that.
 */
package com.mt.marryyou.module.register.bean;

public class SwitchInfo {
    private String miniapp_share_title;
    private String miniapp_share_desc;
    private String miniapp_share_coverurl;
    public String getMiniapp_share_title() {
        return miniapp_share_title;
    }

    public void setMiniapp_share_title(String miniapp_share_title) {
        this.miniapp_share_title = miniapp_share_title;
    }

    public String getMiniapp_share_desc() {
        return miniapp_share_desc;
    }

    public void setMiniapp_share_desc(String miniapp_share_desc) {
        this.miniapp_share_desc = miniapp_share_desc;
    }

    public String getMiniapp_share_coverurl() {
        return miniapp_share_coverurl;
    }

    public void setMiniapp_share_coverurl(String miniapp_share_coverurl) {
        this.miniapp_share_coverurl = miniapp_share_coverurl;
    }
}
