package com.selmetix.base.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * One page of a list in "items". The loader marks whether it answers a first-page request, so a
 * view knows whether to replace or to append.
 */
public class PageResponse<T> extends BaseResponse {
    private List<T> items;
    private boolean firstPage;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isFirstPage() {
        return firstPage;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }
}
