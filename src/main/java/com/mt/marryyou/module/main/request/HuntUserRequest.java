/*
 * Holds the parameters of one request for users to meet: token, page number and page size, a
 * timestamp, the sort order, a Filter, where to load from, and whether to force a refresh.
 */
package com.mt.marryyou.module.main.request;

import com.mt.marryyou.module.hunt.bean.Filter;

public class HuntUserRequest {
    private String token;
    /**
     * page and count are ints, so they read 0 until set.
     */
    private int page;
    private int count;
    private String timestamp;
    /**
     * The sort order is a String here, and HuntUserCacheImpl takes a String of the same name as
     * part of its key.
     */
    private String orderRand;
    private Filter filter;
    /**
     * An int code with no range check; any value is kept as set.
     */
    private int loadFrom;
    /**
     * Reads false unless setForceRefresh(true) was called.
     */
    private boolean forceRefresh;

    public String getToken() {
        return token;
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getOrderRand() {
        return orderRand;
    }

    public void setOrderRand(String orderRand) {
        this.orderRand = orderRand;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public int getLoadFrom() {
        return loadFrom;
    }

    public void setLoadFrom(int loadFrom) {
        this.loadFrom = loadFrom;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
