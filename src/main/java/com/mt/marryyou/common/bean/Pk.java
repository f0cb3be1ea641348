/*
 * Holds two sides, red and blue, each with a title, content, a count and a percent; the counts are
 * ints while the percents are strings, and all are read-only here.
 */
package com.mt.marryyou.common.bean;

import java.io.Serializable;

public class Pk implements Serializable {
    private String red_title;
    private String blue_title;
    private String red_content;
    private String blue_content;
    /**
     * The counts are not tied to red_percent or blue_percent by any code here, so nothing keeps a
     * count and its percent consistent.
     */
    private int red_num;
    private int blue_num;
    private String red_percent;
    private String blue_percent;

    public String getRed_title() {
        return red_title;
    }

    public String getBlue_title() {
        return blue_title;
    }

    public String getRed_content() {
        return red_content;
    }

    public String getBlue_content() {
        return blue_content;
    }

    public int getRed_num() {
        return red_num;
    }

    public int getBlue_num() {
        return blue_num;
    }

    public String getRed_percent() {
        return red_percent;
    }

    public String getBlue_percent() {
        return blue_percent;
    }
}
