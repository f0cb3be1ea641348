/*
 * Data holder for one prop entry: an int id, an int jump_status and seven strings, among them
 * path, which holds route JSON as plain text. The getters and setters read and write the fields
 * without checks.
 */
package com.selmetix.component.user.bean;

/**
 * 道具
 */
public class DaoJuInfo {
    private int id;
    private String title;
    private String icon;
    private String list_icon;
    private String coin_icon;
    private String bg_img_android;
    private String logo;
    private String path; // route JSON
    /**
     * Stored as a bare int; this class gives its values no meaning and never reads it.
     */
    private int jump_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getList_icon() {
        return list_icon;
    }

    public void setList_icon(String list_icon) {
        this.list_icon = list_icon;
    }

    public String getCoin_icon() {
        return coin_icon;
    }

    public void setCoin_icon(String coin_icon) {
        this.coin_icon = coin_icon;
    }

    public String getBg_img_android() {
        return bg_img_android;
    }

    public void setBg_img_android(String bg_img_android) {
        this.bg_img_android = bg_img_android;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Returns the raw JSON text; turning it into a route is left to callers.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getJump_status() {
        return jump_status;
    }

    public void setJump_status(int jump_status) {
        this.jump_status = jump_status;
    }
}
