/*
 * Serializable data of one club row that the adapter shows. The praise, click and view fields have
 * setters, so a screen can change a shown club in place. Title, id, url and address have only
 * getters. The counts are strings and the is_ fields are ints, as declared.
 */
package com.mt.marryyou.module.club.bean;

import com.selmetix.baselib.adapter.DisplayItem;
import java.io.Serializable;

public class Club implements Serializable, DisplayItem {
    private int is_praise;
    private String praise_num;
    private String title;
    private int is_click;
    private String view_num;
    private String id;
    private String url;
    private String address;

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public String getTitle() {
        return title;
    }

    public int getIs_click() {
        return is_click;
    }

    public void setIs_click(int is_click) {
        this.is_click = is_click;
    }

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getAddress() {
        return address;
    }
}
