/*
 * Describes one day's entry: a day string, an int u, a sign flag and an int multiple, all through
 * plain accessors.
 */
package com.selmetix.component.user.bean;

public class Sign {

    private String day;

    private int u;

    /**
     * Defaults to false and multiple defaults to 0 when a Sign is built without calling the
     * setters.
     */
    private boolean sign;
    private int   multiple;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getU() {
        return u;
    }

    public void setU(int u) {
        this.u = u;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }
}
