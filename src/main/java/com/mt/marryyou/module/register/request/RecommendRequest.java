/*
 * Mutable query for one page of recommendations: token, gender, a location as latitude and
 * longitude strings, paging numbers and a timestamp. Each field is stored as given.
 */
package com.mt.marryyou.module.register.request;

public class RecommendRequest {
    private String token;
    private String gender;
    private String latitude;
    private String longitude;
    /**
     * Defaults to 0; no lower bound or base is fixed here, so callers decide whether paging starts
     * at 0 or 1.
     */
    private int page;
    /**
     * Defaults to 0 when never set; nothing replaces a zero with a default size.
     */
    private int pageSize;
    private String timestamp;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
