package com.selmetix.base.request;

import com.selmetix.base.annotation.Ignore;

/**
 * A request for one page: "page" counts from 1, "limit" is the page size.
 */
public class PageRequest extends BaseRequest {
    public static final int DEFAULT_LIMIT = 20;

    private int page = 1;
    private int limit = DEFAULT_LIMIT;
    @Ignore
    private boolean firstPage = true;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    /**
     * Same as isFirstPage(); Kotlin callers read and write it as the property firstPage.
     */
    public boolean getFirstPage() {
        return firstPage;
    }

    /**
     * The page size, another name for limit (sent as "limit").
     */
    public int getPageSize() {
        return limit;
    }

    public void setPageSize(int pageSize) {
        this.limit = pageSize;
    }
}
