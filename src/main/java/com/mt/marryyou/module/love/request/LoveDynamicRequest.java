/*
 * Mutable query holder with eight fields: count and page, view_status and gender, token,
 * query_uid, and two time strings, maxTime and last_time. Int fields start at 0, so an unset
 * gender or view_status reads the same as an explicit 0, while string fields start at null. Each
 * setter stores its argument as given, with no range or format check, and each getter returns the
 * stored value.
 */
package com.mt.marryyou.module.love.request;

public class LoveDynamicRequest {
    private int count;
    private int page;
    private int view_status;
    private String token;
    private int gender;
    private String maxTime;
    private String last_time;
    private String query_uid;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getView_status() {
        return view_status;
    }

    public void setView_status(int view_status) {
        this.view_status = view_status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

    public String getQuery_uid() {
        return query_uid;
    }

    public void setQuery_uid(String query_uid) {
        this.query_uid = query_uid;
    }
}
