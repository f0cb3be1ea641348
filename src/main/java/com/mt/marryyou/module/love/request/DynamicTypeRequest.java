/*
 * A mutable request for a page of dynamics. It carries a token, the paging fields page and count,
 * two time cursors (maxTime and last_time), a gender filter and an image_video string, each with a
 * getter and a setter.
 */
package com.mt.marryyou.module.love.request;

public class DynamicTypeRequest {
    private String token;
    private String maxTime;
    private String last_time;
    /**
     * The int fields gender, page and count read 0 until set, so a request built without setting
     * them asks for page 0 with a count of 0.
     */
    private int gender;
    private int page;
    private int count;
    private String image_video;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImage_video() {
        return image_video;
    }

    public void setImage_video(String image_video) {
        this.image_video = image_video;
    }
}
