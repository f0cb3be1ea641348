package com.peltaza.component.like.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.peltaza.component.like.bean.LikeMeListItem;
import com.peltaza.component.like.bean.LikeMeItem;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

/**
 * /user/new_liked: one page of who liked me. items is one LikeMeItem; getItems gives its list.
 */
public class LikeMeListResponse extends BaseResponse {

    private LikeMeItem items;

    public void setItems(LikeMeItem items) {
        this.items = items;
    }

    @JSONField(serialize = false, deserialize = false)
    public LikeMeItem getItem() {
        return items;
    }

    @JSONField(serialize = false, deserialize = false)
    public List<LikeMeListItem> getItems() {
        return items == null ? null : items.getList();
    }
}
