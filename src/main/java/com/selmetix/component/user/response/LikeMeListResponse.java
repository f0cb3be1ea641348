/*
 * Paged response whose items field is one LikeMeItem wrapper; getItem returns the wrapper itself,
 * while getItems unwraps it to its LikeMeListItem list through getList.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.PageResponse;
import com.selmetix.component.user.bean.LikeMeItem;
import com.peltaza.component.like.bean.LikeMeListItem;

import java.util.List;

/**
 * 用户-热恋-点赞列表接口 Response
 *
 */
public class LikeMeListResponse extends PageResponse {
    private LikeMeItem items;

    public void setItems(LikeMeItem items) {
        this.items = items;
    }

    public LikeMeItem getItem() {
        return items;
    }

    @Override
    public List<LikeMeListItem> getItems() {
        return items.getList();
    }
}
