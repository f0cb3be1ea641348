/*
 * Paged response listing GiftInfo entries, with getItems and setItems overridden so the
 * PageResponse view reads and writes the local items field.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.PageResponse;
import com.selmetix.component.user.bean.GiftInfo;

import java.util.List;

/**
 * 用户-同城社区-同城礼物列表接口 Response
 * 我收到的礼物列表数据接口接口 Response
 *
 */
public class MyGiftListResponse extends PageResponse<GiftInfo> {

    private List<GiftInfo> items;

    @Override
    public List<GiftInfo> getItems() {
        return items;
    }

    @Override
    public void setItems(List<GiftInfo> items) {
        this.items = items;
    }
}
