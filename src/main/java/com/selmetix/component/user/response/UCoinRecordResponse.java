/*
 * Paged response of UCoinRecord entries, overriding getItems and setItems of PageResponse so the
 * generic paging type reads and writes this list.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.PageResponse;
import com.selmetix.component.user.bean.UCoinRecord;

import java.util.List;

/**
 * 我的gold币记录 Response
 *
 */
public class UCoinRecordResponse extends PageResponse<UCoinRecord> {

    private List<UCoinRecord> items;

    @Override
    public List<UCoinRecord> getItems() {
        return items;
    }

    @Override
    public void setItems(List<UCoinRecord> items) {
        this.items = items;
    }
}
