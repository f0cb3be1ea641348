/*
 * Mutable holder for one paged lookup made of a D_id string plus page and count. Until set, D_id
 * is null and both ints are 0; the setters store values as given, with no range check.
 */
package com.mt.marryyou.module.love.request;

public class GetDynamicRequest {
    private String D_id;
    private int page;
    private int count;

    public String getD_id() {
        return D_id;
    }

    public void setD_id(String D_id) {
        this.D_id = D_id;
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
}
