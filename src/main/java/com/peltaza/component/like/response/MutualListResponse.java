/*
 * Holds one page of the mutual-likes list as fastjson fills it: the JSON items object becomes a
 * MutualItem through setItems, and getItems unwraps its list of VisitedListItem rows.
 */
package com.peltaza.component.like.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.peltaza.component.like.bean.VisitedListItem;
import com.peltaza.component.like.bean.MutualItem;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

/**
 * /user/mutual_list: one page of mutual likes. items is one MutualItem; getItems gives its list.
 */
public class MutualListResponse extends BaseResponse {

    private MutualItem items;

    public void setItems(MutualItem items) {
        this.items = items;
    }

    /**
     * Marked to be skipped, so fastjson doesn't map it as an item property.
     */
    @JSONField(serialize = false, deserialize = false)
    public MutualItem getItem() {
        return items;
    }

    @JSONField(serialize = false, deserialize = false)
    public List<VisitedListItem> getItems() {
        // Null, not empty, when items was never set, so callers must check for null before
        // looping.
        return items == null ? null : items.getList();
    }
}
