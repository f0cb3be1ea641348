/*
 * Paged response of UDouRecord entries; like the other paged responses here, it keeps its own
 * items list behind the overridden accessors.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.PageResponse;
import com.selmetix.component.user.bean.UDouRecord;

import java.util.List;

/**
 * 我的夜豆/甜豆明细 Response
 *
 */
public class UDouPkgResponse extends PageResponse<UDouRecord> {

    private List<UDouRecord> items;

    @Override
    public List<UDouRecord> getItems() {
        return items;
    }

    @Override
    public void setItems(List<UDouRecord> items) {
        this.items = items;
    }
}
