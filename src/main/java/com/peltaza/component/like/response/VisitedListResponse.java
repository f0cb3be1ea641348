package com.peltaza.component.like.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.peltaza.component.like.bean.VisitedListItem;
import com.peltaza.component.like.bean.VisitedItem;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

/**
 * /user/new_visited: one page of my visitors, with the visit counts. items is one VisitedItem; getItems gives its list.
 */
public class VisitedListResponse extends BaseResponse {

    private VisitedItem items;

    public void setItems(VisitedItem items) {
        this.items = items;
    }

    @JSONField(serialize = false, deserialize = false)
    public VisitedItem getItem() {
        return items;
    }

    @JSONField(serialize = false, deserialize = false)
    public List<VisitedListItem> getItems() {
        return items == null ? null : items.getList();
    }
}
