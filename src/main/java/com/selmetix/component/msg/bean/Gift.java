/*
 * Data holder for one gift in the gift dialog. It implements Serializable, so it can go into a
 * Bundle or Intent as a Serializable.
 */
package com.selmetix.component.msg.bean;

import java.io.Serializable;

/**
 * A gift of the gift dialog: its picture, price in U coins, how many I hold, and its animation.
 */
public class Gift implements Serializable {
    /**
     * Int id; it reads 0 when never set.
     */
    private int g_id;
    private String title;
    private String pic;
    /**
     * coin and pack_num are ints and read 0 when unset.
     */
    private int coin;
    private int pack_num;
    private String special_url;
    /**
     * UI selection state kept on the data itself; since it is not transient, it is serialized
     * along with the rest.
     */
    private boolean selected;

    public int getG_id() {
        return g_id;
    }

    public void setG_id(int g_id) {
        this.g_id = g_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getPack_num() {
        return pack_num;
    }

    public void setPack_num(int pack_num) {
        this.pack_num = pack_num;
    }

    public String getSpecial_url() {
        return special_url;
    }

    public void setSpecial_url(String special_url) {
        this.special_url = special_url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
