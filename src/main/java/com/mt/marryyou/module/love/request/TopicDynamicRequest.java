/*
 * Mutable query holder with seven fields, each with a getter and setter: token, maxTime,
 * last_time, gender, page, count and T_id. Ints start at 0 and strings at null, so an unset gender
 * reads the same as 0. Setters store values as given, with no range or format check, and maxTime
 * and last_time stay text that is never parsed here.
 */
package com.mt.marryyou.module.love.request;

public class TopicDynamicRequest {
    private String token;
    private String maxTime;
    private String last_time;
    private int gender;
    private int page;
    private int count;
    private String T_id;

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

    public String getT_id() {
        return T_id;
    }

    public void setT_id(String T_id) {
        this.T_id = T_id;
    }
}
