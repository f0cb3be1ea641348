/*
 * Page index and size for the list of booked users, plus uid and token; PrepareListPresenter sends
 * it through LiveApi.toParams, and the ints are 0 when unset.
 */
package com.mt.marryyou.module.live.request;

public class PrepareListRequest {
    private int pageIndex;
    private int pageSize;
    private String uid;
    private String token;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
