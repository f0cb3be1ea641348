/*
 * Holds a list of ExpRecordBean entries plus a loadMore flag; with no annotations, fastjson
 * matches the "items" and "loadMore" keys through the getter and setter names.
 */
package com.mt.marryyou.module.mine.response;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.bean.ExpRecordBean;

import java.util.List;

public class ExpRecordResponse extends BaseResponse {
    private List<ExpRecordBean> items;
    /**
     * A primitive, so it stays false when the reply omits the key.
     */
    private boolean loadMore;

    public List<ExpRecordBean> getItems() {
        return items;
    }

    public void setItems(List<ExpRecordBean> items) {
        this.items = items;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }
}
