/*
 * Holds the parameters of a square request: token, gender, location, page, sort order, page size
 * and a maximum time. Every value is kept as a String.
 */
package com.mt.marryyou.module.main.request;

public class SquareRequest {
    private String token;
    private String gender;
    /**
     * Latitude and longitude are plain strings, so no range or number format is checked here.
     */
    private String latitude;
    private String longitude;
    private String page;
    private String orderRand;
    private String count;
    /**
     * A String, the same type SquareResponse.Square.getMaxTime returns, which this setter takes as
     * it is.
     */
    private String maxTime;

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

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getOrderRand() {
        return orderRand;
    }

    public void setOrderRand(String orderRand) {
        this.orderRand = orderRand;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }
}
