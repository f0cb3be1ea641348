/*
 * Asks for one page of the trends home feed, adding a gender filter and a page size to
 * PageRequest; both ints stay 0 until they are set.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:动态首页列表. gender is the filter of the home feed.
 */
public class DynamicHomeRequest extends PageRequest {
    private int gender;
    private int pageSize;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
