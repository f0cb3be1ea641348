/*
 * Paging and filter options for the anchor list. Only loadMore can be read back, because
 * LiveListPresenter checks it to choose between appending to the list and replacing it.
 */
package com.mt.marryyou.module.live.request;

public class LiveListRequest {
    private int type;
    /**
     * True for a next-page request; left unset it is false, so a fresh request replaces the shown
     * list.
     */
    private boolean loadMore;
    private boolean refresh;
    /**
     * The int fields default to 0 when they are not set.
     */
    private int page;
    private int pageSize;
    private int sortType;
    private String version;
    private String token;

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
