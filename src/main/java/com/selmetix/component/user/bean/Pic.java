/*
 * Daily picture entry holding a picture string, its text and its day as a string; nothing here
 * parses the date, so any format passes through unchanged.
 */
package com.selmetix.component.user.bean;

/**
 * 每日看点图片
 */
public class Pic {
    private String pic;
    private String content;
    private String day_time; // yyyy-MM-dd

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDay_time() {
        return day_time;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }
}
