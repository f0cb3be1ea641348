/*
 * A paging request with count, page, token and maxTime, each with a getter and a setter.
 */
package com.mt.marryyou.module.love.request;

public class GetDynamicNotifycationRequest {
    /**
     * count and page start at 0 and token and maxTime start null until they are set.
     */
    private int count;
    private int page;
    private String token;
    private String maxTime;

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
}
