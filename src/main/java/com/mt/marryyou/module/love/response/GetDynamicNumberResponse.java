/*
 * Adds one GetDynamicNumberInfo, named items, to BaseResponse. The getter and setter store and
 * return it unchanged, and it is null until set.
 */
package com.mt.marryyou.module.love.response;

import com.mt.marryyou.module.love.bean.GetDynamicNumberInfo;
import com.selmetix.base.response.BaseResponse;

public class GetDynamicNumberResponse extends BaseResponse {
    private GetDynamicNumberInfo items;

    public GetDynamicNumberInfo getItems() {
        return items;
    }

    public void setItems(GetDynamicNumberInfo items) {
        this.items = items;
    }
}
