/*
 * Response carrying a list of Gift inside a nested Items holder, with setters on both levels.
 */
package com.mt.marryyou.module.gift.response;

import com.mt.marryyou.module.gift.bean.Gift;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

public class ReceivedGiftsResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Serializable so the received-gift list can move with the response.
     */
    public static class Items implements java.io.Serializable {
        private List<Gift> gifts;

        public List<Gift> getGifts() {
            return gifts;
        }

        public void setGifts(List<Gift> gifts) {
            this.gifts = gifts;
        }
    }
}
