/*
 * Mutable request holder for a paged, location-aware listing: page numbers, coordinates as
 * strings, a pid, a maxTime marker, gender and order filters, plus token and API version. Every
 * field starts unset: the ints at 0 and the strings at null until a setter runs. Token and
 * apiVersion can be set but not read back through this class.
 */
package com.mt.marryyou.module.explore.request;

public class PrefectureRequest {
    /**
     * Defaults to 0 if setPage is never called.
     */
    private int page;
    /**
     * Also 0 by default, so callers must set it before sending.
     */
    private int pageSize;
    /**
     * Coordinates are kept as strings, unparsed and unchecked.
     */
    private String latitude;
    private String longitude;
    private String pid;
    /**
     * Opaque string passed through as given. Nothing here derives or compares it.
     */
    private String maxTime;
    private String gender;
    private String order;
    private String token;
    private String apiVersion;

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

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }
}
