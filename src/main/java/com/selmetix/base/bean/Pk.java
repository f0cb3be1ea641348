package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * One side of a PK dynamic (square 广场 or oppose 对抗): its title, how many joined it and whether I joined it (is).
 */
public class Pk implements Serializable {
    private String title;
    private int num;
    private boolean is;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isIs() {
        return is;
    }

    public void setIs(boolean is) {
        this.is = is;
    }
}
