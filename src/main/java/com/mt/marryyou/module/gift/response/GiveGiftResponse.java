/*
 * Response to a give-gift request, carrying one Gift as its items.
 */
package com.mt.marryyou.module.gift.response;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.gift.bean.Gift;

public class GiveGiftResponse extends BaseResponse {

    private Gift items;

    public Gift getItems() {
        return items;
    }

    public void setItems(Gift items) {
        this.items = items;
    }
}
