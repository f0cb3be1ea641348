/*
 * Paging request for missed calls: page index, page size and token, all set through setters and
 * never read here.
 */
package com.mt.marryyou.module.msg.request;

public class MissedCallsRequest {
    private int pageIndex;
    private int pageSize;
    private String token;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
