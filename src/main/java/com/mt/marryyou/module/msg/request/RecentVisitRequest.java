/*
 * Paging request for recent visits with page, pageSize, a max_time string and a token.
 */
package com.mt.marryyou.module.msg.request;

public class RecentVisitRequest {
    private int page;
    private int pageSize;
    /**
     * Stored as a string; this class does no parsing of it.
     */
    private String max_time;
    /**
     * It has only a setter, so the token is written for the request and not read here.
     */
    private String token;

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

    public String getMax_time() {
        return max_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
